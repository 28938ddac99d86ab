package app.ads.max;

class RefreshTask4 implements Runnable {
	
	final PollController refreshObj;
	
	RefreshTask4(PollController refreshObj) {
		this.refreshObj = refreshObj;
	}

	@Override
	public void run() {
		refreshObj.onBeforeShow();
	}
}
