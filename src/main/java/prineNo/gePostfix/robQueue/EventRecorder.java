package prineNo.gePostfix.robQueue;

import prineNo.functionGetterFeature.logging.AppLogger;

/** Provisional (owned by issue 6): notes a product being bought. */
public class EventRecorder {
    private static final EventRecorder instance = new EventRecorder();

    public static EventRecorder getInstance() {
        return instance;
    }

    public void onMessageSent(String productId) {
        AppLogger.debug(productId, productId);
    }
}
