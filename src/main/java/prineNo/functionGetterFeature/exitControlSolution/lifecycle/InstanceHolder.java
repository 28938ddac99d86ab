/*
 * Holds the ActivityTracker singleton, which the JVM creates once, when this class is initialised.
 */
package prineNo.functionGetterFeature.exitControlSolution.lifecycle;

class InstanceHolder {
    static final ActivityTracker INSTANCE = new ActivityTracker();

    private InstanceHolder() {
    }
}
