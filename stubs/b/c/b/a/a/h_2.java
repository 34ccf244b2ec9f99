package b.c.b.a.a;

import android.content.Context;

/**
 * Stand-in for an interstitial ad. There is no ad network: a load request makes it loaded and
 * tells the listener's d(); showing it uses it up and tells the listener's a() at once.
 */
public class h_2
{
	public final Loader a_5 = new Loader();
	public String unitId;
	private b_2 listener;
	private boolean loaded;

	public h_2(Context context)
	{
	}

	/** Sets the ad unit id. */
	public void a(String unitId)
	{
		this.unitId = unitId;
	}

	/** Sets the listener. */
	public void a(b_2 listener)
	{
		this.listener = listener;
	}

	public boolean isLoaded()
	{
		return loaded;
	}

	public void show()
	{
		if (loaded)
		{
			loaded = false;
			if (listener != null)
			{
				listener.a();
			}
		}
	}

	public final class Loader
	{
		/** Loads an ad for the request's parameters. */
		public void a(d_2.Parameters request)
		{
			loaded = true;
			if (listener != null)
			{
				listener.d();
			}
		}
	}
}
