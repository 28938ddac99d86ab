/*
 * Single-method callback that takes no arguments and returns nothing, used to signal that work has
 * completed.
 */
package prineNo.endInte.inInstantiated;

public interface CompletionCallback {
    void onComplete();
}
