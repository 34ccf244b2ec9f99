package b.c.b.a.a;

/** Stand-in for the ad listener base: a() the ad closed, a(int) it failed to load, d() it loaded. */
public abstract class b_2
{
	public void a()
	{
	}

	public void a(int errorCode)
	{
	}

	public void d()
	{
	}
}
