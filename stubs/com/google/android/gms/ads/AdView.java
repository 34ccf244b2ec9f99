package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import b.c.b.a.a.d_2;

/** Stand-in for a banner ad view. There is no ad network: it keeps the last request it was asked for. */
public class AdView extends View
{
	public d_2 request;

	public AdView(Context context, AttributeSet attrs)
	{
		super(context, attrs);
	}

	/** Asks for a banner. */
	public void a(d_2 request)
	{
		this.request = request;
	}
}
