/*
 * Lacks onAdOpened and other callbacks that the real listener has.
 */
package com.google.android.gms.ads;

/** Stand-in for the ad listener base: the ad closed, failed to load, or loaded. */
public abstract class AdListener
{
	public void onAdClosed()
	{
	}

	public void onAdFailedToLoad(int errorCode)
	{
	}

	public void onAdLoaded()
	{
	}
}
