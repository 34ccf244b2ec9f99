/*
 * Shows the splash layout and, after SPLASH_DELAY_MS on the main looper, runs
 * SplashToRateAppRunnable.
 */
package com.cytetra.durgastuti289;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;

import app.ui.events.SplashToRateAppRunnable;

/**
 * Launcher screen: shows the splash layout, then SplashToRateAppRunnable opens RateApp.
 */
public class Splash extends Activity
{
	/**
	 * In milliseconds; the tests idle the looper by exactly this value to reach RateApp.
	 */
	public static final long SPLASH_DELAY_MS = 2000;

	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.splash);
		new Handler(getMainLooper()).postDelayed(new SplashToRateAppRunnable(this), SPLASH_DELAY_MS);
	}
}
