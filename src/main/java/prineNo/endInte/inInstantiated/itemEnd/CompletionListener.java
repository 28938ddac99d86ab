package prineNo.endInte.inInstantiated.itemEnd;

/**
 * Completion callback.
 */
public interface CompletionListener {
    /**
     * Called on completion.
     */
    void onComplete();
}
