package app.ui.events;

import com.cytetra.durgastuti289.RecyclerView_Activity;
import com.google.android.gms.ads.AdListener;

/**
 * Callbacks for RecyclerView_Activity
 */
public class RecyclerViewCallbacks extends AdListener
{
	private final RecyclerView_Activity activity;

	public RecyclerViewCallbacks(RecyclerView_Activity activity)
	{
		this.activity = activity;
	}

	@Override
	public void onAdClosed()
	{
		// Only onAdClosed() is overridden; every other callback keeps the behaviour inherited from AdListener.
		RecyclerView_Activity.refreshAds(activity);
	}
}
