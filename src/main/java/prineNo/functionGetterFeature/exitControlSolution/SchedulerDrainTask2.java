package prineNo.functionGetterFeature.exitControlSolution;

import app.ads.poll.core.PollController;

class SchedulerDrainTask2 implements Runnable {
    @Override
    public void run() {
        for (PollController m : operScheduler.handlers.values()) {
            m.scheduleFirstLoad();
        }
    }
}
