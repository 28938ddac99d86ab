package prineNo.functionGetterFeature.cache;

import java.util.concurrent.Callable;

/**
 * A callable that runs with the context class loader of the thread that created it.
 */
class TaskWrapper<T> implements Callable<T> {
	final Callable<T> callable;
	final ClassLoader classLoader;

	TaskWrapper(Callable<T> callable) {
		this.callable = callable;
		this.classLoader = Thread.currentThread().getContextClassLoader();
	}

	@SuppressWarnings("unchecked")
	@Override
	public T call() throws Exception {
		return (T) new ContextClassLoaderAction(this).run();
	}
}
