/*
 * Static helpers that build strings with StringBuilder or concatenation, and write a parser
 * position or RecyclerView label into a given builder. They also log at verbose level and wrap
 * calls on the imported one- and two-letter types for parcels and tasks. The class has no fields,
 * so each result depends only on the arguments and on what those types do.
 */
package app.util;

import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;
import android.util.Log;

import androidx.recyclerview.widget.RecyclerView;

import b.c.b.a.b.d.d;
import b.c.b.a.e.a.AS;
import b.c.b.a.e.a.BS;
import b.c.b.a.e.a.Rs;

import java.util.concurrent.Executor;

import org.xmlpull.v1.XmlPullParser;

/*
 * Utility class for common operations
 */
public class CommonUtils
{

	/**
	 * A null src becomes the four-character "null", e.g. ("abc", 2) and (null, 1) both return 5.
	 */
	public static int stringLengthPlus(Object src, int add)
	{
		return String.valueOf(src).length() + add;
	}

	public static String appendParserPosition(XmlPullParser parser, StringBuilder tgt, String suffix) {
		return tgt.append(parser.getPositionDescription()).append(suffix).toString();
	}

	/**
	 * In these builders, len only sets the initial capacity; the content may be longer, since
	 * StringBuilder grows as needed.
	 */
	public static StringBuilder newBuilderWithParts(int len, String one, String two, String three, String four) {
		return new StringBuilder(len).append(one).append(two).append(three).append(four);
	}

	public static StringBuilder newBuilderWith(String src)
	{
		return new StringBuilder().append(src);
	}

	/**
	 * Uses the parcel returned by proxy.a(): BS.a adds callback to it before proxy.b receives it
	 * along with code.
	 */
	public static void notifyFragmentCallback(AS proxy,  IInterface callback, int code) {
		Parcel data = proxy.a();
		BS.a(data, callback);
		proxy.b(code, data);
	}

	public static void appendClassHexId(Class src, StringBuilder tgt, char delim,
		Object obj, String suffix) {
		tgt.append(src.getName())
			.append(delim)
			.append(Integer.toHexString(System.identityHashCode(obj)))
			.append(suffix);
	}

	public static void logVerbose(String message, Object value, String tag) {
		// String concatenation renders a null value as "null" rather than throwing.
		Log.v(tag, message + value);
	}

	/**
	 * The int is appended as decimal digits, e.g. (0, "id=", 7) returns "id=7".
	 */
	public static String concatWithCapacity(int len, String one, int two)
	{
		return new StringBuilder(len).append(one).append(two).toString();
	}

	public static String concatFiveParts(int len, String one, int two, String three, int four)
	{
		return new StringBuilder(len).append(one).append(two)
									.append(three).append(four).toString();
	}

	public static String concatStringsWithCapacity(int len, String one, String two)
	{
		return new StringBuilder(len).append(one).append(two).toString();
	}

	public static String concatQuadParts(int len, String one, String two, String three)
	{
		return new StringBuilder(len).append(one).append(two).append(three).toString();
	}

	public static String appendViewLabel(RecyclerView view, StringBuilder tgt)
	{
		return tgt.append(view.exceptionLabel()).toString();
	}

	public static String concatObject(String prefix, Object value)
	{
		return prefix + value;
	}

	public static String concatObjectWithSuffix(String prefix, Object value, String suffix)
	{
		return prefix + value + suffix;
	}

	public static RemoteException toRemoteException(String msg, Throwable cause)
	{
		// cause goes only to d.c; the returned RemoteException carries neither msg nor cause.
		d.c(msg, cause);
		return new RemoteException();
	}

	/**
	 * Builds an Rs from block and exec, passes it with tag to d.a, and returns that same instance.
	 */
	public static Rs createCallWithExecutor(
		Object block, Executor exec, String tag)
	{
		Rs task = new Rs(block, exec);
		d.a(task, tag);
		return task;
	}

	public static String concatStrings(String one, String two)
	{
		return one + two;
	}

	public static String appendEnumDescription(StringBuilder sb, 
		int id, String separator, Enum<?> value, char end)
	{
		// value must not be null, e.g. (sb, 3, ":", SECOND, ';') appends "3:SECOND;".
		return sb.append(id).append(separator).append(value.name()).append(end).toString();
	}

	/**
	 * Recycles p after reading its strong binder, so the caller must not use p afterwards.
	 */
	public static b.c.b.a.c.a_2 readInterfaceFromParcel(Parcel p)
	{
		b.c.b.a.c.a_2 r = b.c.b.a.c.a_2.a_3.a(p.readStrongBinder());
		p.recycle();
		return r;
	}
}
