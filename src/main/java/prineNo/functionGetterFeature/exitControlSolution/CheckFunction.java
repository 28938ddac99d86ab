/*
 * Function that returns a new Extent for any PollController and never reads its argument.
 */
package prineNo.functionGetterFeature.exitControlSolution;

import java.util.function.Function;

import app.ads.max.PollController;

public class CheckFunction implements Function<PollController, Extent> {
    @Override
    public Extent apply(PollController m) {
        return new Extent();
    }
}
