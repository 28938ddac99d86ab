package app.ads.max;

class TimeoutTask implements Runnable {
	
	final PollController refreshObj;
	final long callback;
	
	TimeoutTask(PollController refreshObj, long callback) {
		this.refreshObj = refreshObj;
		this.callback = callback;
	}

	@Override
	public void run() {
		refreshObj.scheduleShow2(callback);
	}
}
