package prineNo.gePostfix.robQueue;

import prineNo.endInte.inInstantiated.analytics.EventHub;
import prineNo.endInte.inInstantiated.w06crtu.ListenerDispatcher;

/** Hands the network's name to the listeners and to the attribution events. */
class NetworkNameTask implements Runnable {
    final String network;

    NetworkNameTask(String network) {
        this.network = network;
    }

    @Override
    public void run() {
        ListenerDispatcher.onUserId(network);
        EventHub.fireLabel(network);
    }
}
