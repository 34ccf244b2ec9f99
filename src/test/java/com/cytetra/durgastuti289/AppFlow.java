/*
 * Drives the real screens in order, from splash to RateApp, the list and then a row. Each step
 * reads the intent it started from Robolectric's shadows and builds the next activity from it, so
 * every step repeats the ones before it.
 */
package com.cytetra.durgastuti289;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;

import org.robolectric.RuntimeEnvironment;

import java.util.concurrent.TimeUnit;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaPlayer;

/** Walks the app from its launcher, as a user does, to the screen a test needs. */
final class AppFlow
{
	/**
	 * Clip length in ms: 125000 is 2 minutes 5 seconds, which the reader shows as 2:5.
	 */
	static final int CLIP_MS = 125000;

	private AppFlow()
	{
	}

	static Application app()
	{
		return RuntimeEnvironment.getApplication();
	}

	/** Lets the host play the app's raw clips. */
	static void clipsPlayable()
	{
		// Every data source reports CLIP_MS of duration and no preparation delay.
		ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(CLIP_MS, 0));
	}

	static Intent afterSplash()
	{
		Splash splash = Robolectric.setupActivity(Splash.class);
		// Advances the clock by the splash delay so the posted runnable fires.
		ShadowLooper.idleMainLooper(Splash.SPLASH_DELAY_MS, TimeUnit.MILLISECONDS);
		return shadowOf(splash).getNextStartedActivity();
	}

	static ActivityController<RateApp> rateApp()
	{
		clipsPlayable();
		// Called first because RateApp starts its music while it is being set up.
		return Robolectric.buildActivity(RateApp.class, afterSplash()).setup();
	}

	static RecyclerView_Activity list()
	{
		RateApp rateApp = rateApp().get();
		rateApp.startButton.performClick();
		return Robolectric.buildActivity(RecyclerView_Activity.class, shadowOf(rateApp).getNextStartedActivity())
				.setup().get();
	}

	static Intent tapRow(int row)
	{
		RecyclerView_Activity list = list();
		list.recyclerView.getChildAt(row).performClick();
		return shadowOf(list).getNextStartedActivity();
	}

	/** Opens a row's reader; the PlayAudio it starts is bound to it as the given service. */
	static ActivityController<MainActivity> reader(int row, PlayAudio service)
	{
		// Makes bindService hand back this service's binder, so the reader connects to the given
		// instance.
		shadowOf(app()).setComponentNameAndServiceForBindService(new ComponentName(app(), PlayAudio.class), service.binder);
		return Robolectric.buildActivity(MainActivity.class, tapRow(row)).setup();
	}
}
