package prineNo.endInte.inInstantiated.lifecycle;

/**
 * Callback that receives a result with a code and a message.
 */
public interface ResultCallback {
    void onResult(String imageUri, Integer resultCode, String message);
}
