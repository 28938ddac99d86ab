package prineNo.gePostfix.robQueue;

import prineNo.functionGetterFeature.logging.AppLogger;

/** Provisional (owned by issue 6): records a billing event. */
public class EventLogger {
    public static void recordEvent(String name, String value) {
        AppLogger.debug(name, value);
    }
}
