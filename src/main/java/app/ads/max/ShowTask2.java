package app.ads.max;

import android.app.Activity;

class ShowTask2 implements Runnable {
	
	final PollController controller;
	final Activity activity;

	ShowTask2(PollController controller, Activity activity) {
		this.controller = controller;
		this.activity = activity;
	}

	@Override
	public void run() {
		controller.onAttach(activity);
	}
}
