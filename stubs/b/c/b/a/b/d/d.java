package b.c.b.a.b.d;

import android.util.Log;

import b.c.b.a.e.a.Rs;

/** Stand-in for the ads library's logging and task helpers under the names the app uses. */
public final class d
{
	private static final String TAG = "Ads";

	private d()
	{
	}

	/** Logs the message and the throwable as an error. */
	public static void c(String message, Throwable throwable)
	{
		Log.e(TAG, message, throwable);
	}

	/** Starts the task on its executor; a failure of the task is logged under tag. */
	public static void a(final Rs task, final String tag)
	{
		task.executor.execute(new Runnable()
		{
			@Override
			public void run()
			{
				task.run();
				try
				{
					task.get();
				} catch (Exception e)
				{
					Log.e(tag, "task failed", e);
				}
			}
		});
	}
}
