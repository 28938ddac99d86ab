/*
 * Base class for background jobs. execute stores the parameters in the worker callable and submits
 * the wrapped FutureTask, by default to the shared serial executor; executeOnExecutor lets a
 * caller choose another executor, such as the shared thread pool. postResult posts the result to a
 * main-looper handler, which calls finish and through it onPostExecute on the main thread. get
 * blocks on the same future.
 */
package prineNo.functionGetterFeature.cache;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.FutureTask;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Runs doInBackground on a worker thread (one task after another by default) and
 * hands its result to onPostExecute on the main thread.
 */
public abstract class AsyncWorker<Params, Progress, Result> {

	static final ExecutorService threadPoolExecutor = new AutoShutdownExecutorService(
			new ThreadPoolExecutor(1, 4, 30, TimeUnit.SECONDS,
					new LinkedBlockingQueue<Runnable>(), new NamedThreadFactory()));

	static final Executor serialExecutor = new SerialExecutor();

	private static final Handler handler = new Handler(Looper.getMainLooper(), new Handler.Callback() {
		@Override
		public boolean handleMessage(Message msg) {
			TaskArguments<?> result = (TaskArguments<?>) msg.obj;
			// Only the first element of the data array is passed on; that element is the result
			// that postResult wrapped.
			result.owner.finish(result.data[0]);
			return true;
		}
	});

	final AtomicBoolean started = new AtomicBoolean();

	private final PriorityCallable worker;

	private final FutureTask<Object> future;

	@SuppressWarnings("unchecked")
	public AsyncWorker() {
		worker = new PriorityCallable(this);
		// Each instance owns one FutureTask. Once that task has finished, running it again does
		// nothing, so a worker produces at most one result.
		future = new FutureTask<Object>(new TaskWrapper<Object>(worker));
	}

	protected abstract Result doInBackground(Params... params);

	protected void onPostExecute(Result result) {
	}

	@SuppressWarnings("unchecked")
	Result postResult(Result result) {
		handler.obtainMessage(0, new TaskArguments<Result>(this, result)).sendToTarget();
		return result;
	}

	@SuppressWarnings("unchecked")
	void finish(Object result) {
		onPostExecute((Result) result);
	}

	@SafeVarargs
	public final AsyncWorker<Params, Progress, Result> execute(Params... params) {
		return executeOnExecutor(serialExecutor, params);
	}

	@SafeVarargs
	@SuppressWarnings("unchecked")
	public final AsyncWorker<Params, Progress, Result> executeOnExecutor(Executor executor, Params... params) {
		// The parameters must be set before the future is submitted, because the executor may
		// start it at once.
		worker.params = params;
		executor.execute(future);
		return this;
	}

	@SuppressWarnings("unchecked")
	public final Result get() throws InterruptedException, ExecutionException {
		return (Result) future.get();
	}
}
