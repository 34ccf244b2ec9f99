/*
 * Checks the list screen under Robolectric against the stub widgets and ads: its rows, banner,
 * interstitial and action bar, its options menu, and the intents that menu items and row taps
 * start. AppFlow supplies the activity or the started intents, and the results are read back
 * through Robolectric shadows, so the checks rely on the stubs building every row and loading ads
 * at once.
 */
package com.cytetra.durgastuti289;

import static com.cytetra.durgastuti289.RateAppTest.assertViews;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActionBar;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.gms.ads.AdView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.fakes.RoboMenu;

/** The list that RateApp's Start opens. */
@RunWith(RobolectricTestRunner.class)
public class RecyclerViewActivityTest
{
	@Test
	public void listShowsTheTitlesBesideTheirImagesWithAdsAndTheActionBar()
	{
		RecyclerView_Activity list = AppFlow.list();
		// The stub RecyclerView adds one child per adapter item, so the child count equals the
		// item count; a real one would hold only the rows that fit on screen.
		assertEquals(3, list.recyclerView.getChildCount());
		for (int row = 0; row < 3; row++)
		{
			ViewGroup view = (ViewGroup) list.recyclerView.getChildAt(row);
			assertEquals(RecyclerView_Activity.titles[row], ((TextView) view.findViewById(R.id.row_title)).getText());
			ImageView image = view.findViewById(R.id.row_image);
			// Robolectric's drawable shadow records the resource id a drawable came from, so each
			// row is matched to its entry in images by id.
			assertEquals((int) RecyclerView_Activity.images[row], shadowOf(image.getDrawable()).getCreatedFromResId());
		}
		// Both checks pass only because the ad stubs keep the banner's request and mark the
		// interstitial loaded as soon as it is requested.
		assertNotNull(((AdView) list.findViewById(R.id.adView1)).request);
		assertTrue(list.interstitialAd.isLoaded());
		assertEquals("सूची", list.getActionBar().getTitle());
		assertTrue((list.getActionBar().getDisplayOptions() & ActionBar.DISPLAY_HOME_AS_UP) != 0);

		shadowOf(list).clickMenuItem(android.R.id.home);
		assertTrue(list.isFinishing());
	}

	@Test
	public void menuSharesRatesAndShowsMoreApps()
	{
		RecyclerView_Activity list = AppFlow.list();
		RoboMenu menu = new RoboMenu(list);
		list.onCreateOptionsMenu(menu);
		assertEquals(3, menu.size());

		shadowOf(list).clickMenuItem(R.id.share);
		// The started intent carries the share intent in EXTRA_INTENT, as a chooser intent does,
		// so the store address is read from that inner intent.
		Intent share = shadowOf(list).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals("https://play.google.com/store/apps/details?id=com.cytetra.durgastuti289",
				share.getStringExtra(Intent.EXTRA_TEXT));
		shadowOf(list).clickMenuItem(R.id.rate);
		assertViews(list, "https://play.google.com/store/apps/details?id=com.cytetra.durgastuti289");
		shadowOf(list).clickMenuItem(R.id.more);
		assertViews(list, list.getString(R.string.more_apps));
	}

	@Test
	public void tappingARowOpensTheReaderWithItsIndexAndText()
	{
		Intent first = AppFlow.tapRow(0);
		assertEquals(MainActivity.class.getName(), first.getComponent().getClassName());
		assertEquals(0, first.getIntExtra("mediaint", -1));
		// The expected texts must match exactly: the first ends in a newline and the third does
		// not.
		assertEquals("Placeholder text for the first title.\n", first.getStringExtra(MainActivity.EXTRA_TEXT));

		Intent third = AppFlow.tapRow(2);
		assertEquals(2, third.getIntExtra("mediaint", -1));
		assertEquals("Placeholder text 3.", third.getStringExtra(MainActivity.EXTRA_TEXT));
	}
}
