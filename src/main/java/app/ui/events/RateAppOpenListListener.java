/*
 * Click handler on the RateApp screen that starts RecyclerView_Activity with an explicit intent.
 * RateApp is not finished, so it stays beneath the new screen.
 */
package app.ui.events;

import android.content.Intent;
import android.view.View;

import com.cytetra.durgastuti289.RateApp;
import com.cytetra.durgastuti289.RecyclerView_Activity;

/**
 * Listener to open the list from rate app page
 */
public class RateAppOpenListListener implements View.OnClickListener
{
	private final RateApp app;

	public RateAppOpenListListener(RateApp app)
	{
		this.app = app;
	}

	@Override
	public void onClick(View v)
	{
		Intent intent = new Intent(app, RecyclerView_Activity.class);
		app.startActivity(intent);
	}
}
