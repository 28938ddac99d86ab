/*
 * Deferred step that zeroes the owner's pending and attempt counters.
 */
package app.ads.max;

class ResetCountsTask implements Runnable {
	
	final PollController owner;
	
	ResetCountsTask(PollController owner) {
		this.owner = owner;
	}

	@Override
	public void run() {
		owner.resetCounts();
	}
}
