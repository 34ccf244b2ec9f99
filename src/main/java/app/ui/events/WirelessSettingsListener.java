/*
 * Dialog button handler that opens the system wireless settings screen and then finishes the
 * activity passed in as the context.
 */
package app.ui.events;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.provider.Settings;

/**
 * Opens the wireless settings and finishes the activity
 */
public final class WirelessSettingsListener implements DialogInterface.OnClickListener
{
	private final Context context;

	public WirelessSettingsListener(Context context)
	{
		this.context = context;
	}

	@Override
	public void onClick(DialogInterface dialogInterface, int i)
	{
		Intent intent = new Intent(Settings.ACTION_WIRELESS_SETTINGS);
		// FLAG_ACTIVITY_NEW_TASK lets startActivity work from any Context, but the Activity cast
		// below still throws for a non-Activity context.
		intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK |
				Intent.FLAG_ACTIVITY_CLEAR_TOP);
		context.startActivity(intent);
		Activity activity = (Activity) context;
		activity.finish();
	}
}
