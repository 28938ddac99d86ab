package app.ads.max;

import decoding.StringDecoder;

import prineNo.endInte.inInstantiated.parInteger.EventReporter;

class ReportTask implements Runnable {
	
	final PollController refreshObj;
	
	ReportTask(PollController refreshObj) {
		this.refreshObj = refreshObj;
	}

	@Override
	public void run() {
		// Report only once per process.
		if (!PollController.adShowing) {
			PollController.adShowing = true;
			EventReporter.getInstance().sendSimpleEvent(StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) 45), "");
		}
	}
}
