/*
 * Switches the tracker's finishEnabled flag in response to dispatched events; any other event id
 * leaves the flag unchanged.
 */
package prineNo.functionGetterFeature.exitControlSolution.lifecycle;

import prineNo.endInte.inInstantiated.signContainment.EventListener;

class FinishToggleListener implements EventListener {
    final ActivityTracker tracker;

    FinishToggleListener(ActivityTracker tracker) {
        this.tracker = tracker;
    }

    @Override
    public void onEvent(int eventId, Object eventData) {
        // Event 10 enables finishing the tracked activity, event 11 disables it
        if (10 == eventId) {
            tracker.finishEnabled = true;
        } else if (11 == eventId) {
            tracker.finishEnabled = false;
        }
    }
}
