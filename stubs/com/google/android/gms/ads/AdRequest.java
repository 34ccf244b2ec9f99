package com.google.android.gms.ads;

import java.util.LinkedHashSet;
import java.util.Set;

/** Stand-in for an ad request: it holds the test devices that it asks for. */
public final class AdRequest
{
	public final Set<String> testDevices;

	private AdRequest(Set<String> testDevices)
	{
		this.testDevices = testDevices;
	}

	public static final class Builder
	{
		private final Set<String> testDevices = new LinkedHashSet<>();

		public Builder addTestDevice(String device)
		{
			testDevices.add(device);
			return this;
		}

		public AdRequest build()
		{
			return new AdRequest(testDevices);
		}
	}
}
