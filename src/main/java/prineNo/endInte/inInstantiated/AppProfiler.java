package prineNo.endInte.inInstantiated;

import android.app.Activity;

/** Names the app's data stores after its package. */
public final class AppProfiler {
    private AppProfiler() {
    }

    /** The store name for the given name: the package name of the running activity joined with it. */
    public static String resolveDataPath(String name) {
        Activity activity = ActivityBase.getActivity();
        return activity == null ? name : activity.getPackageName() + name;
    }
}
