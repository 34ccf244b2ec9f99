/*
 * Checks CommonUtils' string builders, logging, parcel and binder helpers, and task wrappers under
 * Robolectric, where ShadowLog lets the test read what each helper logged. Each assertion pins an
 * exact output, so any change in separators, null handling, or what is logged rather than thrown
 * fails here.
 */
package app.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.os.Binder;
import android.os.Parcel;
import android.os.RemoteException;
import android.util.Xml;

import androidx.recyclerview.widget.RecyclerView;

import b.c.b.a.c.a_2;
import b.c.b.a.e.a.AS;
import b.c.b.a.e.a.Rs;

import java.io.StringReader;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.xmlpull.v1.XmlPullParser;

@RunWith(RobolectricTestRunner.class)
public class CommonUtilsTest
{
	private enum Place { FIRST, SECOND }

	@Test
	public void stringAndLabelHelpers() throws Exception
	{
		// The result is the string's length plus the addend. "abc" gives 3 + 4 = 7, and null
		// counts as the four letters of "null", so 4 + 1 = 5.
		assertEquals(7, CommonUtils.stringLengthPlus("abc", 4));
		assertEquals(5, CommonUtils.stringLengthPlus(null, 1));

		XmlPullParser parser = Xml.newPullParser();
		parser.setInput(new StringReader("<a/>"));
		// Moves onto the element so the parser has a position to describe.
		parser.next();
		assertEquals("at " + parser.getPositionDescription() + "!",
				CommonUtils.appendParserPosition(parser, new StringBuilder("at "), "!"));

		// In this call and the concat calls below, the leading number does not appear in the
		// result, only the joined parts.
		assertEquals("abcd", CommonUtils.newBuilderWithParts(1, "a", "b", "c", "d").toString());
		assertEquals("x", CommonUtils.newBuilderWith("x").toString());
		StringBuilder id = new StringBuilder();
		Object object = new Object();
		// Writes the class name, the separator, the object's identity hash in hex, and then the
		// suffix.
		CommonUtils.appendClassHexId(String.class, id, '@', object, "}");
		assertEquals("java.lang.String@" + Integer.toHexString(System.identityHashCode(object)) + "}", id.toString());

		// A null value is logged as the text null under the given tag.
		CommonUtils.logVerbose("value=", null, "Tag");
		assertEquals("value=null", ShadowLog.getLogsForTag("Tag").get(0).msg);

		assertEquals("id=42", CommonUtils.concatWithCapacity(4, "id=", 42));
		assertEquals("a1b2", CommonUtils.concatFiveParts(0, "a", 1, "b", 2));
		assertEquals("ab", CommonUtils.concatStringsWithCapacity(0, "a", "b"));
		assertEquals("abc", CommonUtils.concatQuadParts(0, "a", "b", "c"));
		assertEquals("anull", CommonUtils.concatObject("a", null));
		assertEquals("a1c", CommonUtils.concatObjectWithSuffix("a", 1, "c"));
		assertEquals("ab", CommonUtils.concatStrings("a", "b"));
		// 3, ":", SECOND and ';' are joined in order to give "3:SECOND;", using the enum's name.
		assertEquals("3:SECOND;", CommonUtils.appendEnumDescription(new StringBuilder(), 3, ":", Place.SECOND, ';'));

		RecyclerView list = new RecyclerView(RuntimeEnvironment.getApplication(), null);
		assertTrue(CommonUtils.appendViewLabel(list, new StringBuilder("list:")).startsWith("list: " + list));
	}

	@Test
	public void binderHelpers() throws Exception
	{
		final List<Object> received = new ArrayList<>();
		// Records the transaction code and the binder the call writes. enforceInterface fails the
		// call unless the token matches the descriptor given with the remote.
		Binder remote = new Binder()
		{
			@Override
			protected boolean onTransact(int code, Parcel data, Parcel reply, int flags)
			{
				data.enforceInterface("callback");
				received.add(code);
				received.add(data.readStrongBinder());
				reply.writeNoException();
				return true;
			}
		};
		a_2 callback = new a_2.a_3() {};
		// Expected to reach the binder with code 7 and the callback's own binder.
		CommonUtils.notifyFragmentCallback(new AS(remote, "callback"), callback, 7);
		assertEquals(7, received.get(0));
		assertSame(callback.asBinder(), received.get(1));

		// A local binder yields the callback object itself, a foreign binder yields a wrapper
		// around it, and a null binder yields null.
		assertSame(callback, CommonUtils.readInterfaceFromParcel(parcelWith(callback.asBinder())));
		assertSame(remote, CommonUtils.readInterfaceFromParcel(parcelWith(remote)).asBinder());
		assertNull(CommonUtils.readInterfaceFromParcel(parcelWith(null)));

		Throwable cause = new IllegalStateException("lost");
		RemoteException bare = CommonUtils.toRemoteException("call failed", cause);
		// The returned exception carries neither a message nor a cause; both go to the log
		// instead, as the next checks show.
		assertNull(bare.getMessage());
		assertNull(bare.getCause());
		ShadowLog.LogItem logged = ShadowLog.getLogs().get(ShadowLog.getLogs().size() - 1);
		assertEquals("call failed", logged.msg);
		assertSame(cause, logged.throwable);

		List<Runnable> queued = new ArrayList<>();
		// The executor only queues, so the task stays pending until the queued runnable is run by
		// hand.
		Rs task = CommonUtils.createCallWithExecutor((Callable<String>) () -> "done", queued::add, "Work");
		assertFalse(task.isDone());
		queued.get(0).run();
		assertEquals("done", task.get(1, TimeUnit.SECONDS));

		// Runnable::run executes inline. The thrown exception still completes the task and is
		// logged as task failed under the tag.
		Rs failing = CommonUtils.createCallWithExecutor((Runnable) () -> { throw new IllegalStateException("broken"); }, Runnable::run, "Work");
		assertTrue(failing.isDone());
		assertEquals("task failed", ShadowLog.getLogsForTag("Work").get(0).msg);
	}

	private static Parcel parcelWith(android.os.IBinder binder)
	{
		Parcel parcel = Parcel.obtain();
		parcel.writeStrongBinder(binder);
		// Rewinds so that reading starts at the binder just written.
		parcel.setDataPosition(0);
		return parcel;
	}
}
