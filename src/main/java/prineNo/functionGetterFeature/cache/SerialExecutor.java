/*
 * Wraps each runnable in a SerialTask, queues it, and sends the queue head to the shared pool when
 * nothing is active.
 */
package prineNo.functionGetterFeature.cache;

import java.util.ArrayDeque;
import java.util.concurrent.Executor;

class SerialExecutor implements Executor {
	final ArrayDeque<Runnable> tasks = new ArrayDeque<Runnable>();

	Runnable active = null;

	protected synchronized void scheduleNext()
	{
		if ((active = tasks.poll()) != null) {
			AsyncWorker.threadPoolExecutor.execute(active);
		}
	}

	@Override
	public synchronized void execute(final Runnable r)
	{
		tasks.offer(new SerialTask(this, r));
		// Otherwise the new task waits queued.
		if (active == null) {
			scheduleNext();
		}
	}
}
