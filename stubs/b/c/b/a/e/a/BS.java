package b.c.b.a.e.a;

import android.os.IInterface;
import android.os.Parcel;

/** Stand-in for the parcel helper that writes an interface. */
public final class BS
{
	private BS()
	{
	}

	/** Writes the interface's binder, or null for a null interface. */
	public static void a(Parcel parcel, IInterface iface)
	{
		parcel.writeStrongBinder(iface == null ? null : iface.asBinder());
	}
}
