/*
 * Declares four no-argument callbacks that every implementer must supply, including
 * proceduralDialogProgrammer.
 */
package prineNo.functionGetterFeature.callback;

public interface ActionCallback {
    void onConfirm();
    void onCancel();
    void onRetry();
    void proceduralDialogProgrammer();
}
