/*
 * Like IndexInstallCountConsumer, discards the given value and calls
 * TenjinAnalytics.checkInstallCount each time.
 */
package prineNo.endInte.inInstantiated.analytics;

import java.util.function.Consumer;

class LevelInstallCountConsumer implements Consumer<Integer> {
    @Override
    public void accept(Integer value) {
        TenjinAnalytics.checkInstallCount();
    }
}
