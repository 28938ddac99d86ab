package prineNo.gePostfix.robQueue;

import prineNo.endInte.inInstantiated.analytics.EventHub;
import prineNo.endInte.inInstantiated.parInteger.EventReporter;
import prineNo.endInte.inInstantiated.w06crtu.ListenerDispatcher;

/** Reports a message event, hands it to the listeners and to the first-day attribution events. */
class MessageTask implements Runnable {
    final String name;
    final String value;

    MessageTask(String name, String value) {
        this.name = name;
        this.value = value;
    }

    @Override
    public void run() {
        EventReporter.reportEventSimple(name, value);
        ListenerDispatcher.onCustomEvent(name, value);
        EventHub.fireText(name);
    }
}
