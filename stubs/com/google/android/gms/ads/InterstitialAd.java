package com.google.android.gms.ads;

import android.content.Context;

/**
 * Stand-in for an interstitial ad. There is no ad network: a load request makes it loaded and
 * tells the listener's onAdLoaded(); showing it uses it up and tells the listener's onAdClosed() at once.
 */
public class InterstitialAd
{
	public String unitId;
	private AdListener listener;
	private boolean loaded;

	public InterstitialAd(Context context)
	{
	}

	public void setAdUnitId(String unitId)
	{
		this.unitId = unitId;
	}

	public void setAdListener(AdListener listener)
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
				listener.onAdClosed();
			}
		}
	}

	public void loadAd(AdRequest request)
	{
		// Loaded and reported at once, unlike the SDK, which fetches in the background and calls
		// onAdLoaded later.
		loaded = true;
		if (listener != null)
		{
			listener.onAdLoaded();
		}
	}
}
