/*
 * Receives either a response body as text, or an error code with a message.
 */
package prineNo.functionGetterFeature.network.http;

public interface StringResponseListener {
    void onSuccess(String body);
    void onFailure(int errorCode, String errorString);
}
