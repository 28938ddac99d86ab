package prineNo.endInte.inInstantiated.analytics;

import java.util.function.Consumer;

class FlushOnIntegerConsumer implements Consumer<Integer> {
    @Override
    public void accept(Integer number) {
        TenjinAnalytics.checkInstallCount();
    }
}
