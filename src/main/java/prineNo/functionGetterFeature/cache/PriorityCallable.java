/*
 * Sets the owner's started flag, lowers the thread to background priority, then returns postResult
 * applied to doInBackground's output.
 */
package prineNo.functionGetterFeature.cache;

class PriorityCallable extends AsyncTaskBase {
	@Override
	public Object call() throws Exception {
		owner.started.set(true);
		android.os.Process
				.setThreadPriority(android.os.Process.THREAD_PRIORITY_BACKGROUND);
		return owner.postResult(owner.doInBackground(params));
	}

	final AsyncWorker owner;

	PriorityCallable(AsyncWorker owner) {
		this.owner = owner;
	}
}
