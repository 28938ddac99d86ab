/*
 * Runnable that carries a delay in milliseconds and, when run, hands it to the owner's
 * loadIfAutoRefresh.
 */
package app.ads.max;

class TimeoutTask implements Runnable {
	
	final PollController owner;
	final long delayMs;
	
	TimeoutTask(PollController owner, long delayMs) {
		this.owner = owner;
		this.delayMs = delayMs;
	}

	@Override
	public void run() {
		owner.loadIfAutoRefresh(delayMs);
	}
}
