/*
 * Checks RateApp after reaching it from Splash: looped music that follows pause and resume, the
 * banner request, the drop animation, the start, share, rangoli and diwali buttons, and the rating
 * dialog shown on back. Each test builds a fresh RateApp through AppFlow.
 */
package com.cytetra.durgastuti289;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;

import com.google.android.gms.ads.AdView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;

/** RateApp, the screen that Splash opens. */
@RunWith(RobolectricTestRunner.class)
public class RateAppTest
{
	/**
	 * storeAddress for this package, the page both shared and opened for rating.
	 */
	private static final String STORE_PAGE = "https://play.google.com/store/apps/details?id=com.cytetra.durgastuti289";

	@Test
	public void openingPlaysLoopedMusicRequestsABannerAndDropsLeaves()
	{
		ActivityController<RateApp> controller = AppFlow.rateApp();
		RateApp rateApp = controller.get();
		assertTrue(rateApp.mediaPlayer.isPlaying());
		assertTrue(rateApp.mediaPlayer.isLooping());
		// A non-null request means the banner was asked to load.
		assertNotNull(((AdView) rateApp.findViewById(R.id.adView1)).request);
		assertTrue(rateApp.dropAnimationView.isRunning());

		// The music stops on pause and plays again on resume.
		controller.pause();
		assertFalse(rateApp.mediaPlayer.isPlaying());
		controller.resume();
		assertTrue(rateApp.mediaPlayer.isPlaying());
	}

	@Test
	public void startOpensTheList()
	{
		RateApp rateApp = AppFlow.rateApp().get();
		rateApp.startButton.performClick();
		assertEquals(RecyclerView_Activity.class.getName(),
				shadowOf(rateApp).getNextStartedActivity().getComponent().getClassName());
	}

	@Test
	public void shareOffersTheStoreAddressThroughAChooser()
	{
		RateApp rateApp = AppFlow.rateApp().get();
		rateApp.shareButton.performClick();
		Intent chooser = shadowOf(rateApp).getNextStartedActivity();
		assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
		Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals(Intent.ACTION_SEND, share.getAction());
		assertEquals(STORE_PAGE, share.getStringExtra(Intent.EXTRA_TEXT));
		assertEquals(rateApp.getString(R.string.share_text), share.getStringExtra(Intent.EXTRA_SUBJECT));
	}

	@Test
	public void rangoliAndDiwaliOpenTheirStoreAddresses()
	{
		RateApp rateApp = AppFlow.rateApp().get();
		rateApp.rangoliView.performClick();
		// assertViews consumes the next started activity, so each click is checked before the next
		// one.
		assertViews(rateApp, rateApp.getString(R.string.rangoli_app));
		rateApp.diwaliView.performClick();
		assertViews(rateApp, rateApp.getString(R.string.diwali_app));
	}

	@Test
	public void backAsksForARatingAndOkStoresItSoTheNextBackFinishes()
	{
		RateApp rateApp = AppFlow.rateApp().get();
		// The first back shows the dialog and pauses the music, but the screen stays open.
		rateApp.onBackPressed();
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		assertTrue(dialog.isShowing());
		assertFalse(rateApp.mediaPlayer.isPlaying());
		assertFalse(rateApp.isFinishing());

		dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		// The dialog's button click is delivered through the main looper, so the test idles before
		// checking.
		ShadowLooper.idleMainLooper();
		// With the marker committed, the next back finishes instead of asking again.
		assertEquals("DataSaved", rateApp.prefs.getString("key_name", null));
		assertViews(rateApp, STORE_PAGE);
		rateApp.onBackPressed();
		assertTrue(rateApp.isFinishing());
	}

	@Test
	public void remindMeLaterFinishesAndStopsTheMusic()
	{
		RateApp rateApp = AppFlow.rateApp().get();
		rateApp.onBackPressed();
		// Remind-me-later is the negative button; it finishes the screen and leaves the music
		// stopped.
		ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
		ShadowLooper.idleMainLooper();
		assertTrue(rateApp.isFinishing());
		assertFalse(rateApp.mediaPlayer.isPlaying());
	}

	/**
	 * Takes the next started activity from the shadow, so each call consumes one intent.
	 */
	static void assertViews(android.app.Activity activity, String address)
	{
		Intent intent = shadowOf(activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, intent.getAction());
		assertEquals(address, intent.getDataString());
	}
}
