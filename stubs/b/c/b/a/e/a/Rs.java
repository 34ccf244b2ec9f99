package b.c.b.a.e.a;

import java.util.concurrent.Callable;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;
import java.util.concurrent.FutureTask;

/** Stand-in for a task that runs its block, a Callable or a Runnable, on the executor it was given. */
public class Rs extends FutureTask<Object>
{
	public final Executor executor;

	@SuppressWarnings("unchecked")
	public Rs(Object block, Executor executor)
	{
		super(block instanceof Callable ? (Callable<Object>) block : Executors.callable((Runnable) block));
		this.executor = executor;
	}
}
