/*
 * Runnable that, when run, records a start for the controller's app id and then prepares the
 * controller for the stored activity.
 */
package app.ads.max;

import android.app.Activity;

class AttachTask implements Runnable {
	
	final PollController controller;
	final Activity activity;
	
	AttachTask(PollController controller, Activity activity) {
		this.controller = controller;
		this.activity = activity;
	}

	@Override
	public void run() {
		controller.recordStart(controller.getAppId());
		controller.prepareFor(activity);
	}
}
