package prineNo.functionGetterFeature.exitControlSolution;

import app.ads.max.PollController;

// Takes the handler that a slot selection chose (also read as SlotConsumer).
public abstract class ActionCallback {
    public abstract void accept(PollController handler);
}
