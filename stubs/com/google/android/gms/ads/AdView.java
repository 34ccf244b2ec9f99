package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/** Stand-in for a banner ad view. There is no ad network: it keeps the last request it was asked for. */
public class AdView extends View
{
	public AdRequest request;

	public AdView(Context context, AttributeSet attrs)
	{
		super(context, attrs);
	}

	/** Asks for a banner. */
	public void loadAd(AdRequest request)
	{
		// Only stores the request, whereas the real view fetches and shows a banner.
		this.request = request;
	}
}
