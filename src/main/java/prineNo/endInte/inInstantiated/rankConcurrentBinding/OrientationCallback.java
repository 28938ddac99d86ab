/*
 * Declares a single no-argument, void callback that implementing classes supply.
 */
package prineNo.endInte.inInstantiated.rankConcurrentBinding;

public interface OrientationCallback {
    void onRotationChanged();
}
