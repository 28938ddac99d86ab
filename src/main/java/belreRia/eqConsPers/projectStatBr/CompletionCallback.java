/*
 * Callback with no arguments, invoked to signal that some operation has completed.
 */
package belreRia.eqConsPers.projectStatBr;

public interface CompletionCallback {
    void onComplete();
}
