package prineNo.endInte.inInstantiated.itemEnd;

/**
 * Registry for {@link MessageListener} instances.
 */
public interface MessageListenerRegistry {
    /**
     * Add a message listener.
     *
     * @param listener the listener to add
     */
    void addListener(MessageListener listener);

    /**
     * Remove all message listeners.
     */
    void clearListeners();

    /**
     * Remove a message listener.
     *
     * @param listener the listener to remove
     */
    void removeListener(MessageListener listener);
}
