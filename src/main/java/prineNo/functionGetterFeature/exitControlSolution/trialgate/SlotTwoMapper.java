package prineNo.functionGetterFeature.exitControlSolution.trialgate;

import prineNo.functionGetterFeature.exitControlSolution.Extent;
import prineNo.functionGetterFeature.exitControlSolution.CheckFunction;

import app.ads.max.PollController;

class SlotTwoMapper extends CheckFunction {
    @Override
    public Extent apply(PollController handler) {
        // Maps a handler to an Extent whose start and end are both its best score for slot 2, a
        // zero-width range.
        Extent score = new Extent();
        score.setStart(handler.getBestScore(2));
        score.setEnd(handler.getBestScore(2));
        return score;
    }
}
