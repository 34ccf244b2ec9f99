/*
 * Starts RateApp from the Splash screen, then finishes Splash so that pressing back in RateApp
 * does not return to the splash.
 */
package app.ui.events;

import android.content.Intent;

import com.cytetra.durgastuti289.RateApp;
import com.cytetra.durgastuti289.Splash;

/**
 * Runnable to navigate from Splash screen to RateApp activity
 */
public class SplashToRateAppRunnable implements Runnable
{
	private final Splash splash;

	public SplashToRateAppRunnable(Splash splash)
	{
		this.splash = splash;
	}

	@Override
	public void run()
	{
		Intent i = new Intent(splash, RateApp.class);
		splash.startActivity(i);
		splash.finish();
	}
}
