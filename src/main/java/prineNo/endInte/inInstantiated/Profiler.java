/*
 * Holds only RestrictionListener, a callback with one no-argument method, onRestricted.
 */
package prineNo.endInte.inInstantiated;

public class Profiler {
    public interface RestrictionListener {
        void onRestricted();
    }
}
