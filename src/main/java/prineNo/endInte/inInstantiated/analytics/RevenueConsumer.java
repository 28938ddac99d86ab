/*
 * Passes each RevenueEvent straight to TenjinAnalytics.sendTransaction, adding no logic of its
 * own.
 */
package prineNo.endInte.inInstantiated.analytics;

import java.util.function.Consumer;

class RevenueConsumer implements Consumer<RevenueEvent> {
    @Override
    public void accept(RevenueEvent event) {
        TenjinAnalytics.sendTransaction(event);
    }
}
