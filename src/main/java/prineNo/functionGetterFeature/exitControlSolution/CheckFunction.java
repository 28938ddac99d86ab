package prineNo.functionGetterFeature.exitControlSolution;

import androidx.arch.core.util.Function;

import app.ads.poll.core.PollController;

public class CheckFunction implements Function<PollController, Extent> {
    @Override
    public Extent apply(PollController m) {
        return new Extent();
    }
}
