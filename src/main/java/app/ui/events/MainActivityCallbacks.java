package app.ui.events;

import com.cytetra.durgastuti289.MainActivity;
import com.google.android.gms.ads.AdListener;

/**
 * Callbacks for MainActivity
 */
public class MainActivityCallbacks extends AdListener
{
	private final MainActivity activity;

	public MainActivityCallbacks(MainActivity activity)
	{
		this.activity = activity;
	}

	@Override
	public void onAdClosed()
	{
		// Only onAdClosed() acts; onAdFailedToLoad(int) and onAdLoaded() do nothing.
		MainActivity.refreshAds(activity);
	}

	@Override
	public void onAdFailedToLoad(int errorCode)
	{

	}

	@Override
	public void onAdLoaded()
	{

	}
}
