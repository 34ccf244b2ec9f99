/*
 * Exercises MainActivity and PlayAudio along the user's path, with a service built by the test and
 * bound through Robolectric. open drives a row to its reader and then feeds the recorded start
 * intent to that service, because the host records startService calls instead of running them.
 * Tests then act on the views, telephony, ads and player shadows, and check the player's state and
 * the screen's text.
 */
package com.cytetra.durgastuti289;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.app.AlertDialog;
import android.app.Service;
import android.content.ComponentName;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.media.MediaPlayer;
import android.net.ConnectivityManager;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.view.View;
import android.widget.Button;
import android.widget.SeekBar;

import app.ui.events.MainActivityCallbacks;

import com.google.android.gms.ads.AdListener;

import java.util.Collections;
import java.util.concurrent.TimeUnit;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;

/** The reader and player that a row of the list opens. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest
{
	private PlayAudio service;
	private ActivityController<MainActivity> controller;
	private MainActivity reader;

	/** The host keeps static fields between tests, where a phone starts a new process. */
	@Before
	public void newProcess()
	{
		// Without this, a service left over from an earlier test would make startPlayback resume
		// instead of binding.
		MainActivity.audioService = null;
	}

	/** Opens a row's reader; PlayAudio starts with the intent that the reader sent. */
	private void open(int row)
	{
		service = Robolectric.buildService(PlayAudio.class).create().get();
		controller = AppFlow.reader(row, service);
		reader = controller.get();
		// Lets NetworkCheckTask run, which shows the text and starts and binds PlayAudio.
		ShadowLooper.idleMainLooper();
		service.onStartCommand(shadowOf(reader).getNextStartedService(), 0, 1);
		ShadowLooper.idleMainLooper();
	}

	private Button playPause()
	{
		return (Button) reader.findViewById(R.id.play_pause);
	}

	@Test
	public void openingShowsTheRowTextAndPlaysTheRowClip()
	{
		open(1);
		// Row index 1 is the second row, hence text 2 and clip index 1.
		assertEquals("Placeholder text 2.", reader.contentText.getText().toString());
		assertEquals(View.GONE, reader.loadingView.getVisibility());
		assertEquals(1, service.mediaIndex);
		assertSame(service, MainActivity.audioService);
		assertTrue(service.getMediaPlayer().isPlaying());
		assertEquals(reader.getString(R.string.pause), playPause().getText().toString());
	}

	@Test
	public void withoutNetworkTheDialogOffersSettingsAndClose()
	{
		ConnectivityManager connectivity = (ConnectivityManager) AppFlow.app().getSystemService(Context.CONNECTIVITY_SERVICE);
		// With no active network the check fails, so no service starts and a dialog appears
		// instead.
		shadowOf(connectivity).setActiveNetworkInfo(null);
		Intent row = AppFlow.tapRow(0);

		MainActivity first = Robolectric.buildActivity(MainActivity.class, row).setup().get();
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals(first.getString(R.string.network_error), shadowOf(dialog).getMessage().toString());
		assertEquals(View.GONE, first.loadingView.getVisibility());
		assertNull(shadowOf(first).getNextStartedService());
		// The negative button opens the wireless settings and finishes the reader.
		dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
		ShadowLooper.idleMainLooper();
		assertEquals(Settings.ACTION_WIRELESS_SETTINGS, shadowOf(first).getNextStartedActivity().getAction());
		assertTrue(first.isFinishing());

		// A second reader checks that the positive button also finishes.
		MainActivity second = Robolectric.buildActivity(MainActivity.class, row).setup().get();
		ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		ShadowLooper.idleMainLooper();
		assertTrue(second.isFinishing());
	}

	@Test
	public void playPauseButtonPausesAndResumesTheClip()
	{
		open(0);
		playPause().performClick();
		assertFalse(service.getMediaPlayer().isPlaying());
		assertEquals(reader.getString(R.string.play), playPause().getText().toString());

		playPause().performClick();
		assertTrue(service.getMediaPlayer().isPlaying());
		assertEquals(reader.getString(R.string.pause), playPause().getText().toString());
	}

	@Test
	public void progressShowsTimesWhileTheServiceRunsAndDraggingSeeks()
	{
		open(2);
		// Until ActivityManager reports PlayAudio as running, the progress loop leaves the times
		// empty.
		ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
		assertEquals("", reader.durationText.getText().toString());

		ActivityManager.RunningServiceInfo running = new ActivityManager.RunningServiceInfo();
		running.service = new ComponentName(AppFlow.app(), PlayAudio.class);
		// Now isServiceRunning finds PlayAudio, so the next tick fills in the times.
		shadowOf((ActivityManager) reader.getSystemService(Context.ACTIVITY_SERVICE)).setServices(Collections.singletonList(running));
		ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
		// 125000 ms is 125 s, or 2 minutes and 5 seconds, shown without zero padding.
		assertEquals("2:5", reader.durationText.getText().toString());
		assertTrue(reader.currentTimeText.getText().toString().matches("0:\\d+ /"));
		SeekBar seekBar = MainActivity.getSeekBar(reader);
		// The bar's maximum is the clip length in milliseconds.
		assertEquals(AppFlow.CLIP_MS, seekBar.getMax());

		// Called as a user drag, because a change that is not from the user would not seek.
		shadowOf(seekBar).getOnSeekBarChangeListener().onProgressChanged(seekBar, 61000, true);
		ShadowLooper.idleMainLooper();
		// A 50 ms tolerance allows for playback time passing after the seek.
		assertEquals(61000, service.getMediaPlayer().getCurrentPosition(), 50);
	}

	@Test
	public void textSizeButtonsStepByTwoSp()
	{
		open(0);
		reader.findViewById(R.id.increase_text).performClick();
		// One tap adds 2 sp to 18; the view's size in pixels is that value times scaledDensity.
		assertEquals(20f, reader.textSize, 0f);
		assertEquals(20f * reader.getResources().getDisplayMetrics().scaledDensity, reader.contentText.getTextSize(), 0.01f);
		reader.findViewById(R.id.decrease_text).performClick();
		reader.findViewById(R.id.decrease_text).performClick();
		// Two decreases from 20 give 16.
		assertEquals(16f, reader.textSize, 0f);
	}

	@Test
	public void callsPauseTheClipAndIdleResumesIt()
	{
		open(0);
		TelephonyManager telephony = (TelephonyManager) reader.getSystemService(Context.TELEPHONY_SERVICE);
		// Ringing and off-hook pause the clip; idle resumes it.
		shadowOf(telephony).setCallState(TelephonyManager.CALL_STATE_RINGING);
		assertFalse(service.getMediaPlayer().isPlaying());
		shadowOf(telephony).setCallState(TelephonyManager.CALL_STATE_IDLE);
		assertTrue(service.getMediaPlayer().isPlaying());
		shadowOf(telephony).setCallState(TelephonyManager.CALL_STATE_OFFHOOK);
		assertFalse(service.getMediaPlayer().isPlaying());
	}

	@Test
	public void userActionShowsTheLoadedInterstitialAndItsClosingLoadsAnother()
	{
		open(0);
		final int[] closed = {0};
		final MainActivityCallbacks callbacks = new MainActivityCallbacks(reader);
		// Counts closings while still running MainActivityCallbacks on close, which the test
		// expects to leave a new ad loaded.
		MainActivity.interstitialAd.setAdListener(new AdListener()
		{
			@Override
			public void onAdClosed()
			{
				closed[0]++;
				callbacks.onAdClosed();
			}
		});
		assertTrue(MainActivity.interstitialAd.isLoaded());
		// The test expects this tap to show the loaded ad and close it exactly once.
		reader.findViewById(R.id.increase_text).performClick();
		assertEquals(1, closed[0]);
		assertTrue(MainActivity.interstitialAd.isLoaded());
	}

	@Test
	public void playerErrorIsReportedAndReleasesThePlayer()
	{
		open(0);
		// A player error is expected to raise a toast and drop the player.
		shadowOf(service.getMediaPlayer()).invokeErrorListener(1, 0);
		assertEquals("music player failed", ShadowToast.getTextOfLatestToast());
		assertNull(service.getMediaPlayer());
	}

	@Test
	public void anotherStartReplacesTheClipAndARestartWithoutIntentStops()
	{
		open(0);
		MediaPlayer first = service.getMediaPlayer();
		// A new start with another index must end the first player in state END and play the new
		// clip.
		service.onStartCommand(new Intent().putExtra(MainActivity.EXTRA_MEDIA_INDEX, 1), 0, 2);
		assertEquals(ShadowMediaPlayer.State.END, shadowOf(first).getState());
		assertTrue(service.getMediaPlayer().isPlaying());

		// A null intent, as on a restart, returns START_NOT_STICKY and stops the service.
		assertEquals(Service.START_NOT_STICKY, service.onStartCommand(null, 0, 3));
		assertTrue(shadowOf(service).isStoppedBySelf());
	}

	@Test
	public void leavingStopsTheLoopThePlayerAndCallListening()
	{
		open(0);
		controller.destroy();
		// destroy must leave no posted messages, no static service, a stopped PlayAudio and one
		// unbound connection.
		assertFalse(MainActivity.getHandler(reader).hasMessages(0));
		assertNull(MainActivity.audioService);
		assertEquals(PlayAudio.class.getName(), shadowOf(reader).getNextStoppedService().getComponent().getClassName());
		assertEquals(1, shadowOf(AppFlow.app()).getUnboundServiceConnections().size());

		TelephonyManager telephony = (TelephonyManager) reader.getSystemService(Context.TELEPHONY_SERVICE);
		shadowOf(telephony).setCallState(TelephonyManager.CALL_STATE_RINGING);
		// Call state is no longer heard, so ringing leaves the clip playing.
		assertTrue(service.getMediaPlayer().isPlaying());
	}
}
