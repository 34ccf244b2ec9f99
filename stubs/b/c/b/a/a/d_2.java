package b.c.b.a.a;

import java.util.LinkedHashSet;
import java.util.Set;

/** Stand-in for an ad request under the names the app uses; a holds what the request asks for. */
public final class d_2
{
	public final Parameters a;

	private d_2(Parameters a)
	{
		this.a = a;
	}

	/** The builder: its field a collects the parameters, and a() builds the request. */
	public static final class a_2
	{
		public final Parameters a = new Parameters();

		public d_2 a()
		{
			return new d_2(a);
		}
	}

	public static final class Parameters
	{
		public final Set<String> testDevices = new LinkedHashSet<>();

		/** Adds a test device. */
		public void a(String device)
		{
			testDevices.add(device);
		}
	}
}
