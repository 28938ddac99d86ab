package prineNo.endInte.inInstantiated.parInteger;

import android.content.Context;

import prineNo.functionGetterFeature.logging.AppLogger;

/** The app's event reporter: start-up and feature events with their properties. */
public class EventReporter {
    private static final String TAG = EventReporter.class.getSimpleName();
    private static EventReporter instance;

    public static synchronized EventReporter getInstance() {
        if (instance == null) {
            instance = new EventReporter();
        }
        return instance;
    }

    public void sendEventWithProps(Context context, String name, String props) {
        AppLogger.info(TAG, name + " " + props);
    }

    public void sendSimpleEvent(String name, String value) {
        AppLogger.info(TAG, name + " " + value);
    }
}
