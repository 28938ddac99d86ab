package prineNo.endInte.inInstantiated.analytics;

import java.util.function.Consumer;

class FlushEventsConsumer implements Consumer<Integer> {
    @Override
    public void accept(Integer interval) {
        TenjinAnalytics.checkInstallCount();
    }
}
