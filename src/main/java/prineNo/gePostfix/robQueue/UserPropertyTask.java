package prineNo.gePostfix.robQueue;

import prineNo.endInte.inInstantiated.analytics.EventHub;
import prineNo.endInte.inInstantiated.parInteger.EventReporter;
import prineNo.endInte.inInstantiated.w06crtu.ListenerDispatcher;

/** Reports a user property (key and value), hands it to the listeners and to the attribution. */
class UserPropertyTask implements Runnable {
    final String key;
    final String value;

    UserPropertyTask(String key, String value) {
        this.key = key;
        this.value = value;
    }

    @Override
    public void run() {
        EventReporter.reportEventSimple(key, value);
        ListenerDispatcher.onDesignEvent(key, value);
        EventHub.fireName(key);
    }
}
