package prineNo.endInte.inInstantiated;

// Provisional (owned by issue 9).
public class Profiler {
    public interface RestrictionListener {
        void onRestricted();
    }
}
