/*
 * Calls a wrapped task's callable under the task's class loader as the thread context loader,
 * restoring the previous loader afterwards.
 */
package prineNo.functionGetterFeature.cache;

import java.security.PrivilegedExceptionAction;

class ContextClassLoaderAction implements PrivilegedExceptionAction {
	final TaskWrapper task;

	ContextClassLoaderAction(TaskWrapper task) {
		this.task = task;
	}

	@Override
	public Object run() throws Exception {
		final Thread t = Thread.currentThread();
		ClassLoader old = null;
		try {
			final ClassLoader current = t.getContextClassLoader();
			if (task.classLoader != current) {
				t.setContextClassLoader(task.classLoader);
				// Left null when the loaders already match, so the finally block changes nothing.
				old = current;
			}

			return task.callable.call();
		} finally {
			// restore the loader only if it was replaced
			if (old != null) {
				t.setContextClassLoader(old);
			}
		}
	}
}
