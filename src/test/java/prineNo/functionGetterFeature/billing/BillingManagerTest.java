/*
 * Tests BillingManager against the TestStore fake of the billing client. setUp clears the store
 * and the manager's static listeners and client, then registers a Keeper with empty product lists.
 * It lets the pending-purchase query finish on the main looper and makes the next payment come
 * back as purchased. Keeper records each purchase reported as acknowledged. The first test uses
 * this to show that a bought product is acknowledged only while auto-acknowledge is on.
 */
package prineNo.functionGetterFeature.billing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import androidx.annotation.NonNull;

import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.TestStore;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import prineNo.functionGetterFeature.preferences.ConfigRegistry;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class BillingManagerTest {
    /** A listener that leaves bought purchases to be acknowledged rather than consumed. */
    static class Keeper extends BillingListener {
        final List<Purchase> acknowledged = new ArrayList<>();

        @Override
        public boolean shouldAcknowledge(@NonNull Purchase purchase, boolean processEvent) {
            // Returning false means acknowledgement in the test below depends only on the
            // auto-acknowledge setting.
            return false;
        }

        @Override
        public void onPurchaseAcknowledged(Purchase purchase, boolean processEvent) {
            acknowledged.add(purchase);
        }
    }

    private Activity activity;
    private Keeper keeper;

    @Before
    public void setUp() {
        TestStore.reset();
        BillingReset.reset();
        activity = Robolectric.buildActivity(Activity.class).get();
        ConfigRegistry.init(activity);
        keeper = new Keeper();
        BillingManager.setInAppProductIds(new ArrayList<String>());
        BillingManager.setSubscriptionProductIds(new ArrayList<String>());
        // The pending query is chained onto configure's result, and idling the main looper lets it
        // finish before any purchase is made.
        BillingManager.getInstance().configure(activity, keeper).queryPending(activity);
        shadowOf(Looper.getMainLooper()).idle();
        TestStore.pay(Purchase.PurchaseState.PURCHASED);
    }

    @Test
    public void boughtPurchaseIsAcknowledgedOnlyWhenAutoAcknowledgeIsOn() {
        BillingManager.setAutoAcknowledge(false);
        BillingManager.getInstance().purchaseProduct(activity, "sword");
        assertFalse(TestStore.acknowledged("sword"));
        assertTrue(keeper.acknowledged.isEmpty());

        // The store is reset and paid again so the second purchase starts from a fresh purchased
        // state.
        TestStore.reset();
        TestStore.pay(Purchase.PurchaseState.PURCHASED);
        BillingManager.setAutoAcknowledge(true);
        BillingManager.getInstance().purchaseProduct(activity, "sword");
        assertTrue(TestStore.acknowledged("sword"));
        assertEquals(1, keeper.acknowledged.size());
    }

    @Test
    public void storedListThatIsNoListReadsAsEmpty() {
        // A stored value that does not parse as a list reads back as an empty list instead of
        // failing.
        ConfigRegistry.setString("products", "{not a list");
        assertTrue(BillingManager.loadStored("products").isEmpty());
    }
}
