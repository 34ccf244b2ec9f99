package app.ui.events;

import b.c.b.a.a.b_2;

import com.cytetra.durgastuti289.MainActivity;

/**
 * Callbacks for MainActivity
 */
public class MainActivityCallbacks extends b_2
{
	private final MainActivity activity;

	public MainActivityCallbacks(MainActivity activity)
	{
		this.activity = activity;
	}

	@Override
	public void a()
	{
		// Only the no-argument a() acts; a(int) and d() do nothing.
		MainActivity.refreshAds(activity);
	}

	@Override
	public void a(int arg0)
	{

	}

	@Override
	public void d()
	{

	}
}
