package prineNo.functionGetterFeature.exitControlSolution;

import java.util.ArrayList;

import app.ads.max.RankedEntry;

class ListHashChecker implements Runnable {

    @Override
    public void run() {
        if (PollScheduler.expireTime() == SchedulerState.ACTIVE || PollScheduler.expireTime() == SchedulerState.PAUSED) {
            ArrayList<RankedEntry> list = PollScheduler.getPendingEntries();
            for (int i = 0; i < list.size(); i++) {
                list.get(i).getName().hashCode();
            }
        }
    }
}
