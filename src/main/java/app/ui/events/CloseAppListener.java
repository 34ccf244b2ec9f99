/*
 * Dialog button handler that finishes the activity it was built with, whatever button index is
 * passed.
 */
package app.ui.events;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;

/**
 * Closes the application by finishing the activity
 */
public final class CloseAppListener implements DialogInterface.OnClickListener
{
	private final Context context;

	public CloseAppListener(Context context)
	{
		this.context = context;
	}

	@Override
	public void onClick(DialogInterface dialog, int which)
	{
		// The cast throws ClassCastException if the context is not an Activity.
		Activity activity = (Activity) context;
		activity.finish();
	}
}
