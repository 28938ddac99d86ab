package app.ads.max;

class ResetCountsTask implements Runnable {
	
	final PollController refreshObj;
	
	ResetCountsTask(PollController refreshObj) {
		this.refreshObj = refreshObj;
	}

	@Override
	public void run() {
		refreshObj.onBeforeShow();
	}
}
