package prineNo.endInte.inInstantiated.itemEnd;

/**
 * Receives text messages.
 */
public interface MessageListener {
    /**
     * Called when a message is posted.
     *
     * @param message the message content
     */
    void onMessage(String message);
}
