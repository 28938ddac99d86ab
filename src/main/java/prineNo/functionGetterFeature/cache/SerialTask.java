package prineNo.functionGetterFeature.cache;

/**
 * Runs one task of a {@link SerialExecutor}, then starts its next one.
 */
class SerialTask implements Runnable {
	final SerialExecutor executor;
	final Runnable task;

	SerialTask(SerialExecutor executor, Runnable task) {
		this.executor = executor;
		this.task = task;
	}

	@Override
	public void run() {
		try {
			task.run();
		} finally {
			executor.scheduleNext();
		}
	}
}
