package prineNo.functionGetterFeature.invCandidateAssembly;

import prineNo.functionGetterFeature.logging.AppLogger;

/**
 * The app's popup host, as ActionRunnable uses it: one instance that logs its state.
 */
public class DefaultPopupHost {
    private static final DefaultPopupHost instance = new DefaultPopupHost();
    private int statusCount;

    public static DefaultPopupHost getInstance() {
        return instance;
    }

    public void logStatus() {
        statusCount++;
        AppLogger.info(DefaultPopupHost.class.getSimpleName(), "status " + statusCount);
    }
}
