/*
 * Builds a plain-text ACTION_SEND whose subject is the share_text resource and whose body is the
 * store page, then lets the user pick the target app through a chooser.
 */
package app.ui.events;

import android.content.Intent;
import android.view.View;

import com.cytetra.durgastuti289.R;
import com.cytetra.durgastuti289.RateApp;

/**
 * Shares the app's store address as plain text through a chooser
 */
public class ShareClickListener implements View.OnClickListener
{
	private final RateApp app;

	public ShareClickListener(RateApp app)
	{
		this.app = app;
	}

	@Override
	public void onClick(View v)
	{
		Intent intent = new Intent(Intent.ACTION_SEND);
		intent.setType("text/plain");
		intent.putExtra(Intent.EXTRA_SUBJECT, app.getString(R.string.share_text));
		intent.putExtra(Intent.EXTRA_TEXT, RateNowClickListener.storeAddress(app));
		// createChooser shows the picker even when a default share handler is set.
		app.startActivity(Intent.createChooser(intent, "Share via"));
	}
}
