/*
 * Asks ConnectivityManager for the active network. When one is connected, it puts the stored text
 * into the content view and calls onContentLoaded. Otherwise it shows a dialog offering wireless
 * settings or closing the app. In both cases the loading view is hidden afterwards.
 */
package app.ui.events;

import android.app.AlertDialog;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.View;

import com.cytetra.durgastuti289.MainActivity;
import com.cytetra.durgastuti289.R;

/**
 * Checks network availability and shows the text or an error dialog
 */
public class NetworkCheckTask implements Runnable
{
	private final MainActivity activity;
	private final String text;

	public NetworkCheckTask(MainActivity activity, String text)
	{
		this.activity = activity;
		this.text = text;
	}

	@Override
	public void run()
	{
		ConnectivityManager cm = (ConnectivityManager) activity
				.getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
		// A null active network means no connection at all, so it is checked before isConnected.
		Boolean check = activeNetwork != null && activeNetwork.isConnected();
		if (check)
		{
			activity.contentText.setText(text);
			activity.onContentLoaded();
		} else
		{
			AlertDialog.Builder bld = new AlertDialog.Builder(activity);
			bld.setMessage(activity.getString(R.string.network_error));
			bld.setCancelable(true);
			bld.setNegativeButton(R.string.go_to_settings,
					new WirelessSettingsListener(activity));
			bld.setPositiveButton(R.string.close_app,
					new CloseAppListener(activity));
			final AlertDialog dialog = bld.create();
			// These calls override the builder's setCancelable(true), so back and outside touches
			// cannot dismiss the dialog; only a button can.
			dialog.setCancelable(false);
			dialog.setCanceledOnTouchOutside(false);
			dialog.show();
		}
		activity.loadingView.setVisibility(View.GONE);
	}
}
