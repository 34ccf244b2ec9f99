package b.c.b.a.c;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;

/** Stand-in for a binder-backed interface under the names the app uses. */
public interface a_2 extends IInterface
{
	String DESCRIPTOR = "b.c.b.a.c.a_2";

	/** The local side: a binder that is an a_2. */
	abstract class a_3 extends Binder implements a_2
	{
		public a_3()
		{
			attachInterface(this, DESCRIPTOR);
		}

		@Override
		public IBinder asBinder()
		{
			return this;
		}

		/** The a_2 behind a binder: the local one itself, a proxy for a remote one, null for null. */
		public static a_2 a(final IBinder binder)
		{
			if (binder == null)
			{
				return null;
			}
			IInterface local = binder.queryLocalInterface(DESCRIPTOR);
			if (local instanceof a_2)
			{
				return (a_2) local;
			}
			return () -> binder;
		}
	}
}
