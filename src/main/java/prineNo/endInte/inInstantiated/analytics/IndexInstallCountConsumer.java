/*
 * Ignores the Integer it receives and only calls TenjinAnalytics.checkInstallCount on each accept.
 */
package prineNo.endInte.inInstantiated.analytics;

import java.util.function.Consumer;

class IndexInstallCountConsumer implements Consumer<Integer> {
    @Override
    public void accept(Integer value) {
        TenjinAnalytics.checkInstallCount();
    }
}
