/*
 * Runnable that, only when operScheduler is in QUEUED or QUEUED_PRIORITY mode, walks its pending
 * entries and computes the hash code of each entry's name.
 */
package prineNo.functionGetterFeature.exitControlSolution;

import java.util.ArrayList;

import app.ads.max.PendingEntry;

class ListHashChecker implements Runnable {

    @Override
    public void run() {
        if (operScheduler.getMode() == ScheduleMode.QUEUED || operScheduler.getMode() == ScheduleMode.QUEUED_PRIORITY) {
            ArrayList<PendingEntry> list = operScheduler.getPendingEntries();
            for (int i = 0; i < list.size(); i++) {
                list.get(i).getName().hashCode();
            }
        }
    }
}
