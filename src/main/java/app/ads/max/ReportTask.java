/*
 * Runnable that sends one simple event through the EventReporter singleton, guarded by the static
 * eventReported flag on PollController.
 */
package app.ads.max;

import decoding.StringDecoder;

import prineNo.endInte.inInstantiated.parInteger.EventReporter;

class ReportTask implements Runnable {
	
	final PollController owner;
	
	ReportTask(PollController owner) {
		this.owner = owner;
	}

	@Override
	public void run() {
		// Report only once per process.
		if (!PollController.eventReported) {
			// Set before the send, so the event counts as reported even if sending throws.
			PollController.eventReported = true;
			EventReporter.getInstance().sendSimpleEvent(StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) 45), "");
		}
	}
}
