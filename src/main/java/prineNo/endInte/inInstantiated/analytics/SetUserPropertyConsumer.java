package prineNo.endInte.inInstantiated.analytics;

import java.util.function.Consumer;

class SetUserPropertyConsumer implements Consumer<String> {
    @Override
    public void accept(String name) {
        TenjinAnalytics.trackEventImmediate(name);
    }
}
