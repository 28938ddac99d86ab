/*
 * Keeps a static, ordered list of LogCallback listeners without duplicates, plus a single
 * RestrictionListener slot that each set replaces.
 */
package prineNo.endInte.inInstantiated;

import java.util.ArrayList;
import java.util.List;

// Holds the data listeners and the restriction listener.
public class DataProfiler {
    static final List<LogCallback> dataListeners = new ArrayList<>();
    static Profiler.RestrictionListener restrictionListener;

    public static void addDataListener(LogCallback listener) {
        // contains compares with equals, so an equal listener is not added twice; removing one
        // that is not present does nothing.
        if (!dataListeners.contains(listener)) {
            dataListeners.add(listener);
        }
    }

    public static void removeDataListener(LogCallback listener) {
        dataListeners.remove(listener);
    }

    public static void setRestrictionListener(Profiler.RestrictionListener listener) {
        restrictionListener = listener;
    }
}
