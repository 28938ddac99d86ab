/*
 * Deferred task that hands its activity to PollController.onAttach(Activity), which replaces the
 * controller's current activity when the task runs.
 */
package app.ads.max;

import android.app.Activity;

class AttachToActivityTask implements Runnable {
	
	final PollController controller;
	final Activity activity;

	AttachToActivityTask(PollController controller, Activity activity) {
		this.controller = controller;
		this.activity = activity;
	}

	@Override
	public void run() {
		controller.onAttach(activity);
	}
}
