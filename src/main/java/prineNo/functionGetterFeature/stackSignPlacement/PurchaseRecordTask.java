/*
 * Posted by postOwnedPurchase with a record built from a Purchase's original JSON and signature.
 * It passes the record's first product to the engine's native coverRoutine callback.
 */
package prineNo.functionGetterFeature.stackSignPlacement;

import decoding.StringDecoder;

import com.android.billingclient.api.PurchaseHistoryRecord;

import prineNo.functionGetterFeature.logging.AppLogger;

class PurchaseRecordTask implements Runnable {
    final PurchaseHistoryRecord record;
    PurchaseRecordTask(PurchaseHistoryRecord record) { this.record = record; }
    @Override
    public void run() {
        // A record with no products is dropped without any callback. Only the first product is
        // reported, and the order id is always sent empty.
        if (record.getProducts().size() > 0) {
            AppLogger.error(StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) 83), StringDecoder.decodeKeyFirst((byte) 83, new byte[]{}, new byte[]{}) + record.getProducts().get(0));
            priorityInitializationConfiguration.coverRoutine(record.getOriginalJson(), record.getSignature(), record.getProducts().get(0), "", record.getDeveloperPayload());
        }
    }
}
