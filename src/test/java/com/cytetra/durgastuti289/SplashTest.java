/*
 * Drives Splash's delayed hand-off to RateApp on the Robolectric main looper, and checks that
 * nothing starts before the delay ends.
 */
package com.cytetra.durgastuti289;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/** The app's start: Splash opens RateApp after its delay. */
@RunWith(RobolectricTestRunner.class)
public class SplashTest
{
	@Test
	public void splashOpensRateAppAfterItsDelayAndFinishes()
	{
		Splash splash = Robolectric.setupActivity(Splash.class);
		// Idling for half the delay runs only the tasks due by then. With integer halves, an even
		// delay such as 2000 ms is reached exactly on the second idle, while an odd one stops 1 ms
		// short.
		ShadowLooper.idleMainLooper(Splash.SPLASH_DELAY_MS / 2, TimeUnit.MILLISECONDS);
		assertEquals(null, shadowOf(splash).getNextStartedActivity());

		ShadowLooper.idleMainLooper(Splash.SPLASH_DELAY_MS / 2, TimeUnit.MILLISECONDS);
		Intent next = shadowOf(splash).getNextStartedActivity();
		assertEquals(RateApp.class.getName(), next.getComponent().getClassName());
		assertTrue(splash.isFinishing());
	}
}
