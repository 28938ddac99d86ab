/*
 * Wraps another executor service and forwards every call, including submission, bulk invocation,
 * shutdown and state queries, to it unchanged. Extending AbstractExecutorService only supplies the
 * interface's structure here, since each method is overridden to reach the delegate, so futures,
 * exceptions and lifecycle all come from the wrapped service.
 */
package prineNo.functionGetterFeature.cache;

import java.util.Collection;
import java.util.List;
import java.util.concurrent.AbstractExecutorService;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

class DelegatingExecutorService extends AbstractExecutorService {
	/**
	 * Set once by the constructor; all work and all lifecycle state live in this service, so
	 * shutting the wrapper down shuts the delegate down.
	 */
	private final ExecutorService delegate;

	DelegatingExecutorService(ExecutorService executor) {
		delegate = executor;
	}

	@Override
	public boolean awaitTermination(long timeout, TimeUnit unit)
			throws InterruptedException {
		return delegate.awaitTermination(timeout, unit);
	}

	@Override
	public void execute(Runnable command) {
		delegate.execute(command);
	}

	@Override
	public List<Runnable> shutdownNow() {
		return delegate.shutdownNow();
	}

	/**
	 * Subclasses calling super.shutdown() reach the delegate through here.
	 */
	@Override
	public void shutdown() {
		delegate.shutdown();
	}

	@Override
	public <T> List<Future<T>> invokeAll(
			Collection<? extends Callable<T>> tasks,
			long timeout, TimeUnit unit) throws InterruptedException {
		return delegate.invokeAll(tasks, timeout, unit);
	}

	@Override
	public <T> List<Future<T>> invokeAll(
			Collection<? extends Callable<T>> tasks)
			throws InterruptedException {
		return delegate.invokeAll(tasks);
	}

	/**
	 * The given value becomes the future's result once the runnable completes, as the delegate
	 * decides.
	 */
	@Override
	public <T> Future<T> submit(Runnable runnable, T value) {
		return delegate.submit(runnable, value);
	}

	@Override
	public <T> Future<T> submit(Callable<T> task) {
		return delegate.submit(task);
	}

	@Override
	public <T> T invokeAny(Collection<? extends Callable<T>> tasks,
			long timeout, TimeUnit unit)
			throws InterruptedException, ExecutionException, TimeoutException {
		return delegate.invokeAny(tasks, timeout, unit);
	}

	@Override
	public Future<?> submit(Runnable task) {
		return delegate.submit(task);
	}

	@Override
	public <T> T invokeAny(Collection<? extends Callable<T>> tasks)
			throws InterruptedException, ExecutionException {
		return delegate.invokeAny(tasks);
	}

	@Override
	public boolean isShutdown() {
		return delegate.isShutdown();
	}

	@Override
	public boolean isTerminated() {
		return delegate.isTerminated();
	}

}
