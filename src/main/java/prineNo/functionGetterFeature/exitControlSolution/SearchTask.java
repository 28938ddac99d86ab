/*
 * Runnable that stores the activity from dataArrCombo.getActivity in the shared field
 * operScheduler.currentActivity.
 */
package prineNo.functionGetterFeature.exitControlSolution;

import belreRia.eqConsPers.projectStatBr.dataArrCombo;
import app.player.activity.BaseGameActivity;

class SearchTask implements Runnable {
    @Override
    public void run() {
        // The cast throws ClassCastException for an activity that is not a BaseGameActivity. A
        // null passes through the cast unchanged.
        operScheduler.currentActivity = (BaseGameActivity) dataArrCombo.getActivity();
    }
}
