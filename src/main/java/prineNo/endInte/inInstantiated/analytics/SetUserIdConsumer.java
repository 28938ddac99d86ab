package prineNo.endInte.inInstantiated.analytics;

import java.util.function.Consumer;

class SetUserIdConsumer implements Consumer<String> {
    @Override
    public void accept(String name) {
        TenjinAnalytics.trackEventIfAllowed(name);
    }
}
