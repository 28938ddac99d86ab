package prineNo.endInte.inInstantiated.parInteger;

import prineNo.gePostfix.robQueue.lifeInva;

// Provisional (owned by issue 6; EventTracker is this class): only the members the ad part calls.
public class EventReporter {
    private static final EventReporter instance = new EventReporter();

    public static EventReporter getInstance() {
        return instance;
    }

    public void sendSimpleEvent(String name, String value) {
        lifeInva.signContainment(name, value);
    }
}
