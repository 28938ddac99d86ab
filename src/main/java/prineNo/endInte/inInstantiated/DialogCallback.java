/*
 * Receives three dialog events: the positive choice, the negative choice and the dialog being
 * shown.
 */
package prineNo.endInte.inInstantiated;

public interface DialogCallback {
    void onPositive();
    void onNegative();
    void onShown();
}
