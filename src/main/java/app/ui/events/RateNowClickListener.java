/*
 * Handles the rating dialog's positive button by committing a marker to RateApp's shared
 * preferences and then viewing the app's store page. storeAddress is static so that
 * ShareClickListener shares the same page.
 */
package app.ui.events;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import com.cytetra.durgastuti289.RateApp;

/**
 * The rating dialog's OK: remembers that the user rated, then opens the app's store page
 */
public class RateNowClickListener implements DialogInterface.OnClickListener
{
	private final RateApp app;

	public RateNowClickListener(RateApp app)
	{
		this.app = app;
	}

	/** The app's page in the store. */
	public static String storeAddress(Context context)
	{
		// Built from the running package name, so the page follows the installed package.
		return "https://play.google.com/store/apps/details?id=" + context.getPackageName();
	}

	@Override
	public void onClick(DialogInterface dialog, int which)
	{
		// RateApp.onBackPressed finishes once it reads this value.
		app.prefsEditor.putString("key_name", "DataSaved").commit();
		app.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(storeAddress(app))));
	}
}
