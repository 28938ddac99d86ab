package prineNo.functionGetterFeature.stackSignPlacement;

import decoding.StringDecoder;

import prineNo.functionGetterFeature.billing.BillingManager;
import prineNo.functionGetterFeature.logging.AppLogger;

class PendingSkuTask implements Runnable {
    final String sku;

    PendingSkuTask(String sku){
        this.sku = sku;
    }
    @Override
    public void run() {
        if (priorityInitializationConfiguration.billingHelper == null || !priorityInitializationConfiguration.initialized) {
            priorityInitializationConfiguration.postError(-1, StringDecoder.decodeKeyMiddle(new byte[0], (byte) 101, new byte[0]));
            return;
        }
        AppLogger.info(StringDecoder.decodeKeyMiddle(new byte[0], (byte) 101, new byte[0]), StringDecoder.decodeKeyMiddle(new byte[0], (byte) 101, new byte[0]) + sku);
        // A suffixed SKU goes to the token list without its suffix
        if (sku.endsWith(StringDecoder.decode(new byte[0], new byte[0], (byte) 101))) {
            AppLogger.debug(StringDecoder.decodeKeyMiddle(new byte[0], (byte) 101, new byte[0]), StringDecoder.decodeKeyFirst((byte) 101, new byte[0], new byte[0]) + sku);
            String sku_tp = sku.substring(0, sku.length() - StringDecoder.decode(new byte[0], new byte[0], (byte) 101).length());
            if (!priorityInitializationConfiguration.pendingTokens.contains(sku_tp)) {
                AppLogger.debug(StringDecoder.decodeKeyMiddle(new byte[0], (byte) 101, new byte[0]), StringDecoder.decode(new byte[0], new byte[0], (byte) 101) + sku_tp);
                priorityInitializationConfiguration.pendingTokens.add(sku_tp);
                BillingManager.saveList(StringDecoder.decodeKeyFirst((byte) 101, new byte[0], new byte[0]), priorityInitializationConfiguration.pendingTokens);
                return;
            }
            return;
        }
        if (!priorityInitializationConfiguration.pendingSkus.contains(sku)) {
            priorityInitializationConfiguration.pendingSkus.add(sku);
            BillingManager.saveList(StringDecoder.decodeKeyFirst((byte) 101, new byte[0], new byte[0]), priorityInitializationConfiguration.pendingSkus);
        }
    }
}
