/*
 * This class acts on one purchase's state for a BillingContext. A purchased state is acknowledged
 * locally, and PendingPurchaseCleaner is scheduled on the UI thread. A pending state records the
 * order and product IDs, appends to the shared report and posts a failure. Any other state does
 * nothing.
 */
package prineNo.functionGetterFeature.stackSignPlacement;

import decoding.StringDecoder;

import com.android.billingclient.api.Purchase;

import prineNo.gePostfix.robQueue.lifeInva;

class PurchaseStateHandler implements Runnable {
    final BillingContext billingContext;
    final Purchase purchase;
    final String productId;
    final StringBuffer report;

    PurchaseStateHandler(BillingContext context, Purchase purchase, String productId, StringBuffer report) {
        this.billingContext = context;
        this.purchase = purchase;
        this.productId = productId;
        this.report = report;
    }

    @Override
    public void run() {
        // 1 = purchased, 2 = pending
        if (this.purchase.getPurchaseState() == 1) {
            priorityInitializationConfiguration.acknowledgeLocally(this.purchase);
            // The cleaner receives this handler and reads its purchase field later on the UI
            // thread.
            this.billingContext.controller.runOnUiThread(new PendingPurchaseCleaner(this));
        } else if (this.purchase.getPurchaseState() == 2) {
            lifeInva.signContainment(StringDecoder.decodeSwapped(new byte[0], new byte[0], (byte)80), this.purchase.getOrderId());
            lifeInva.signContainment(StringDecoder.decodeSwapped(new byte[0], new byte[0], (byte)80), this.productId);
            // The report buffer is shared with the caller, so this text shows up in the caller's
            // buffer.
            this.report.append(StringDecoder.decode((byte)80, new byte[0], new byte[0]));
            // The state code passed here is always 2, because only that branch reaches this call.
            priorityInitializationConfiguration.postFailure(this.purchase.getPurchaseState(), StringDecoder.decodeSwapped(new byte[0], new byte[0], (byte)80));
        }

    }
}
