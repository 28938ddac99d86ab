package prineNo.functionGetterFeature.exitControlSolution;

import app.ads.max.PollController;

class SchedulerDrainTask2 implements Runnable {
    @Override
    public void run() {
        for (PollController m : operScheduler.handlers.values()) {
            m.scheduleFirstLoad();
        }
    }
}
