/*
 * Once a purchase has been handled, this class clears that purchase's token entry from the token
 * map that BillingManager persists. It does so only when the stored value for the token equals a
 * fixed decoded marker.
 */
package prineNo.functionGetterFeature.stackSignPlacement;

import decoding.StringDecoder;

import prineNo.functionGetterFeature.billing.BillingManager;
import prineNo.gePostfix.robQueue.lifeInva;

import java.util.Map;

class PendingPurchaseCleaner implements Runnable {
    final PurchaseStateHandler stateHandler;

    PendingPurchaseCleaner(PurchaseStateHandler handler) {
        this.stateHandler = handler;
    }

    @Override
    public void run() {
        Map pendingMap = BillingManager.loadTokenMap();
        // An absent token makes get return null, so the equals test fails and nothing is changed.
        if (StringDecoder.decodeSwapped(new byte[0], new byte[0], (byte)-116).equals(pendingMap.get(this.stateHandler.purchase.getPurchaseToken()))) {
            lifeInva.signContainment(StringDecoder.decodeSwapped(new byte[0], new byte[0], (byte)-116), (String)this.stateHandler.purchase.getProducts().get(0));
            lifeInva.signContainment(StringDecoder.decode((byte)-116, new byte[0], new byte[0]), this.stateHandler.purchase.getOrderId());
            // The entry is removed only after both signContainment calls, and the map is saved
            // back so the removal outlasts this run.
            pendingMap.remove(this.stateHandler.purchase.getPurchaseToken());
            BillingManager.saveTokenMap(pendingMap);
        }

    }
}
