package app.ui.events;

import b.c.b.a.a.b_2;

import com.cytetra.durgastuti289.RecyclerView_Activity;

/**
 * Callbacks for RecyclerView_Activity
 */
public class RecyclerViewCallbacks extends b_2
{
	private final RecyclerView_Activity activity;

	public RecyclerViewCallbacks(RecyclerView_Activity activity)
	{
		this.activity = activity;
	}

	@Override
	public void a()
	{
		// Only a() is overridden; every other callback keeps the behaviour inherited from b_2.
		RecyclerView_Activity.refreshAds(activity);
	}
}
