/*
 * Reader and player screen. onCreate wires the views and listeners, requests an interstitial,
 * listens to call state and posts NetworkCheckTask with the row's text. Once the text is shown,
 * onContentLoaded starts and binds PlayAudio and posts ProgressUpdater on the same main-thread
 * handler. The service and the ad are static, so listeners in other classes reach them without an
 * activity, and static accessors expose the private playback state. onDestroy undoes each step:
 * posted work, call listening, the binding, the running service and both statics.
 */
package com.cytetra.durgastuti289;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.telephony.PhoneStateListener;
import android.telephony.TelephonyManager;
import android.util.TypedValue;
import android.view.View;
import android.widget.Button;
import android.widget.ScrollView;
import android.widget.SeekBar;
import android.widget.TextView;

import app.ui.events.CallStateListener;
import app.ui.events.DecreaseTextSizeListener;
import app.ui.events.IncreaseTextSizeListener;
import app.ui.events.MainActivityCallbacks;
import app.ui.events.NetworkCheckTask;
import app.ui.events.PlayPauseClickListener;
import app.ui.events.PlayerServiceConnection;
import app.ui.events.ProgressUpdater;
import app.ui.events.SeekBarChangeListener;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

/**
 * Reader and player for one row of the list: shows the row's text once the network check passes,
 * plays the row's clip through PlayAudio, and shows its progress.
 */
public class MainActivity extends Activity
{
	/** The row's index, which PlayAudio reads as the clip to play. */
	public static final String EXTRA_MEDIA_INDEX = "mediaint";
	/**
	 * The row's text, handed to NetworkCheckTask so it can be shown once the network check passes.
	 */
	public static final String EXTRA_TEXT = "text";

	/**
	 * The PlayAudio this screen plays through. It is null until set and again after onDestroy, and
	 * because it is static, SeekBarChangeListener and isPlaying can read it directly.
	 */
	public static PlayAudio audioService;
	public static InterstitialAd interstitialAd;

	/**
	 * Text size in sp; it starts at 18 and is applied in onCreate.
	 */
	public float textSize = 18;
	public TextView contentText;
	public ScrollView scrollView;
	public View loadingView;
	public TextView currentTimeText;
	public TextView durationText;

	private SeekBar seekBar;
	private Button playPauseButton;
	private Handler handler;
	private final PlayerServiceConnection connection = new PlayerServiceConnection(this);
	/**
	 * True only after bindService succeeds. It prevents a second bind and decides whether
	 * onDestroy unbinds.
	 */
	private boolean bound;
	private CallStateListener callStateListener;
	private TelephonyManager telephonyManager;
	private int mediaIndex;
	private double currentPosition;
	private double duration;

	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.main);
		// Everything posted here runs on the main thread, and onDestroy removes all of it in one
		// call.
		handler = new Handler(getMainLooper());
		loadingView = findViewById(R.id.loading);
		scrollView = (ScrollView) findViewById(R.id.scroll);
		contentText = (TextView) findViewById(R.id.content);
		contentText.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSize);
		currentTimeText = (TextView) findViewById(R.id.current_time);
		durationText = (TextView) findViewById(R.id.duration);
		seekBar = (SeekBar) findViewById(R.id.seekbar);
		seekBar.setOnSeekBarChangeListener(new SeekBarChangeListener());
		playPauseButton = (Button) findViewById(R.id.play_pause);
		playPauseButton.setOnClickListener(new PlayPauseClickListener(this));
		findViewById(R.id.increase_text).setOnClickListener(new IncreaseTextSizeListener(this));
		findViewById(R.id.decrease_text).setOnClickListener(new DecreaseTextSizeListener(this));

		interstitialAd = new InterstitialAd(this);
		interstitialAd.setAdUnitId(getString(R.string.interstitial_full_screen));
		// Must come after the assignment above, since loadAdRequest reads the static field.
		loadAdRequest();
		interstitialAd.setAdListener(new MainActivityCallbacks(this));

		callStateListener = new CallStateListener(this);
		telephonyManager = (TelephonyManager) getSystemService(Context.TELEPHONY_SERVICE);
		// Paired with the LISTEN_NONE call in onDestroy, which stops call state from reaching the
		// player once the screen is gone.
		telephonyManager.listen(callStateListener, PhoneStateListener.LISTEN_CALL_STATE);

		// Row 0 is used when the intent carries no index.
		mediaIndex = getIntent().getIntExtra(EXTRA_MEDIA_INDEX, 0);
		loadingView.setVisibility(View.VISIBLE);
		// Posted rather than run here, so the check runs after onCreate returns, with the loading
		// view already showing.
		handler.post(new NetworkCheckTask(this, getIntent().getStringExtra(EXTRA_TEXT)));
	}

	/** The text is shown: the row's clip starts, and so does the progress loop. */
	public void onContentLoaded()
	{
		startPlayback(this);
		// Uses the same handler, so removing its callbacks in onDestroy also ends the progress
		// loop.
		handler.post(new ProgressUpdater(this));
	}

	public static boolean isPlaying(MainActivity activity)
	{
		return audioService != null && audioService.getMediaPlayer() != null
				&& audioService.getMediaPlayer().isPlaying();
	}

	/** Starts and binds PlayAudio for the row's clip the first time, and resumes it after a pause. */
	public static void startPlayback(MainActivity activity)
	{
		if (audioService == null)
		{
			// With no service yet, a bind already under way is not repeated, but the button still
			// switches to pause.
			if (!activity.bound)
			{
				Intent intent = new Intent(activity, PlayAudio.class).putExtra(EXTRA_MEDIA_INDEX, activity.mediaIndex);
				// Started before binding so the service also runs on its own; onDestroy stops it
				// explicitly.
				activity.startService(intent);
				activity.bound = activity.bindService(intent, activity.connection, Context.BIND_AUTO_CREATE);
			}
		} else if (audioService.getMediaPlayer() != null)
		{
			audioService.resumePlayback();
		} else
		{
			// A connected service whose player has been released leaves the button unchanged.
			return;
		}
		activity.playPauseButton.setText(R.string.pause);
	}

	public static void pausePlayback(MainActivity activity)
	{
		// Requires audioService to be set.
		audioService.pausePlayback();
		activity.playPauseButton.setText(R.string.play);
	}

	public static boolean isServiceRunning(MainActivity activity, Class<?> serviceClass)
	{
		ActivityManager manager = (ActivityManager) activity.getSystemService(Context.ACTIVITY_SERVICE);
		// Integer.MAX_VALUE keeps any running service from being cut from the list before the
		// class-name match.
		for (ActivityManager.RunningServiceInfo service : manager.getRunningServices(Integer.MAX_VALUE))
		{
			if (serviceClass.getName().equals(service.service.getClassName()))
			{
				return true;
			}
		}
		return false;
	}

	/**
	 * These static accessors let listeners in app.ui.events read and write the activity's private
	 * playback state.
	 */
	public static void setCurrentPosition(MainActivity activity, double position)
	{
		activity.currentPosition = position;
	}

	public static double getCurrentPosition(MainActivity activity)
	{
		return activity.currentPosition;
	}

	public static void setDuration(MainActivity activity, double duration)
	{
		activity.duration = duration;
	}

	public static double getDuration(MainActivity activity)
	{
		return activity.duration;
	}

	public static SeekBar getSeekBar(MainActivity activity)
	{
		return activity.seekBar;
	}

	public static Handler getHandler(MainActivity activity)
	{
		return activity.handler;
	}

	/** Shows the interstitial when one is loaded. */
	public static void onUserAction()
	{
		if (interstitialAd != null && interstitialAd.isLoaded())
		{
			interstitialAd.show();
		}
	}

	public static void refreshAds(MainActivity activity)
	{
		activity.loadAdRequest();
	}

	private void loadAdRequest()
	{
		interstitialAd.loadAd(new AdRequest.Builder().build());
	}

	@Override
	public void onDestroy()
	{
		// Removed first so that no posted task touches the views or the service while they are
		// torn down.
		handler.removeCallbacksAndMessages(null);
		telephonyManager.listen(callStateListener, PhoneStateListener.LISTEN_NONE);
		if (bound)
		{
			unbindService(connection);
			bound = false;
		}
		stopService(new Intent(this, PlayAudio.class));
		// Cleared so a later reader starts with no service and startPlayback binds again.
		audioService = null;
		interstitialAd = null;
		super.onDestroy();
	}
}
