package prineNo.functionGetterFeature.exitControlSolution;

// One candidate slot: how each handler scores for it and what to do with the chosen one.
public class SlotConfig {
    public String label;
    public CheckFunction mapper;
    public ActionCallback consumer;
}
