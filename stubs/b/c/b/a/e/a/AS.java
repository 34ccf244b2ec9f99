package b.c.b.a.e.a;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

/** Stand-in for the base of a binder proxy that speaks one interface, named by its descriptor. */
public class AS
{
	private final IBinder remote;
	private final String descriptor;

	public AS(IBinder remote, String descriptor)
	{
		this.remote = remote;
		this.descriptor = descriptor;
	}

	/** A new parcel that carries the interface token. */
	public Parcel a()
	{
		Parcel data = Parcel.obtain();
		data.writeInterfaceToken(descriptor);
		return data;
	}

	/** Transacts code with data on the remote binder and reads the reply's exception; both parcels are recycled. */
	public void b(int code, Parcel data)
	{
		Parcel reply = Parcel.obtain();
		try
		{
			remote.transact(code, data, reply, 0);
			reply.readException();
		} catch (RemoteException e)
		{
			throw e.rethrowAsRuntimeException();
		} finally
		{
			data.recycle();
			reply.recycle();
		}
	}
}
