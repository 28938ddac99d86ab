package prineNo.functionGetterFeature.stackSignPlacement;

import decoding.StringDecoder;

import prineNo.functionGetterFeature.billing.BillingManager;
import prineNo.functionGetterFeature.logging.AppLogger;

/**
 * Configures the billing manager on whatever thread runs it: it turns on auto-acknowledge and
 * debug logging, loads three stored lists into fields of priorityInitializationConfiguration,
 * hands the two product lists back to BillingManager, then builds the billing helper bound to the
 * host activity. Any exception stops the remaining steps and goes to reportError with code -1, and
 * fields set before the failure keep their new values.
 */
class BillingInitTask implements Runnable {
    @Override
    public void run() {
        AppLogger.info(StringDecoder.decodeKeyMiddle(new byte[]{}, (byte) 101, new byte[]{}), StringDecoder.decodeKeyMiddle(new byte[]{}, (byte) 101, new byte[]{}));
        try {
            BillingManager.setAutoAcknowledge(true);
            BillingManager.setDebugLogging(true);
            // These fields must be filled before the setters below, which read them back.
            priorityInitializationConfiguration.subscriptionProductIds = BillingManager.loadStored(StringDecoder.decodeKeyFirst((byte) 101, new byte[]{}, new byte[]{}));
            priorityInitializationConfiguration.inAppProductIds = BillingManager.loadStored(StringDecoder.decodeKeyFirst((byte) 101, new byte[]{}, new byte[]{}));
            priorityInitializationConfiguration.consumedTokens = BillingManager.loadStored(StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) 101));
            BillingManager.setSubscriptionProductIds(priorityInitializationConfiguration.subscriptionProductIds);
            BillingManager.setInAppProductIds(priorityInitializationConfiguration.inAppProductIds);
            priorityInitializationConfiguration.currentSku = priorityInitializationConfiguration.loadServiceAccountJson(priorityInitializationConfiguration.hostActivity);
            // configure and queryPending are chained on the shared instance, and their result
            // becomes billingHelper, so hostActivity must already be set.
            priorityInitializationConfiguration.billingHelper = BillingManager.getInstance()
                    .configure(priorityInitializationConfiguration.hostActivity, new BillingContext(priorityInitializationConfiguration.hostActivity))
                    .queryPending(priorityInitializationConfiguration.hostActivity);
        } catch (Exception e) {
            // getMessage() can return null, and reportError then receives null.
            priorityInitializationConfiguration.reportError(-1, e.getMessage());
        }
    }
}
