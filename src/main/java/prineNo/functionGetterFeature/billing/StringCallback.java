/*
 * Callback pair that delivers either a string result or an error message.
 */
package prineNo.functionGetterFeature.billing;

public interface StringCallback {
    void onSuccess(String result);

    void onError(String error);
}
