/*
 * Tests billing through priorityInitializationConfiguration against TestStore, with
 * ShadowEngineBilling recording each report to the engine as a string in calls. setUp clears the
 * store, the recorded calls and the static billing state, builds a Game without running its
 * lifecycle, initialises ConfigRegistry and starts billing. registerAndRestart adds a product and
 * starts billing again, so the product is known from start-up on. Each step idles the main looper
 * before the tests check the recorded strings, BillingManager's token map and purchase cache, and
 * TestStore's count of owned purchases.
 */
package prineNo.functionGetterFeature.stackSignPlacement;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.TestStore;

import app.player.activity.GameActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import prineNo.functionGetterFeature.billing.BillingManager;
import prineNo.functionGetterFeature.billing.BillingReset;
import prineNo.functionGetterFeature.preferences.ConfigRegistry;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowEngineBilling.class)
public class PurchaseJobsTest {
    /** The game activity, with the engine's thread being the test's own. */
    public static class Game extends GameActivity {
        @Override
        public void runOnUi(Runnable runnable) {
            // Running the runnable inline lets engine-thread work finish within the same call, so
            // there is no second thread to wait for.
            runnable.run();
        }
    }

    private Game game;

    @Before
    public void setUp() {
        TestStore.reset();
        ShadowEngineBilling.calls.clear();
        // The billing state lives in static fields, so each one is reset here; otherwise a
        // purchase or finished query from an earlier test would carry over.
        priorityInitializationConfiguration.initialized = false;
        priorityInitializationConfiguration.billingHelper = null;
        priorityInitializationConfiguration.purchasedProducts.clear();
        priorityInitializationConfiguration.queryDone = false;
        priorityInitializationConfiguration.hasCachedPurchases = false;
        game = Robolectric.buildActivity(Game.class).get();
        ConfigRegistry.init(game);
        start();
    }

    private void start() {
        // BillingReset.reset runs before every start, including the second start in
        // registerAndRestart.
        BillingReset.reset();
        priorityInitializationConfiguration.start(game);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** A product registered by the game, then billing started again as on the next run. */
    private void registerAndRestart(String sku) {
        priorityInitializationConfiguration.addProduct(sku);
        shadowOf(Looper.getMainLooper()).idle();
        start();
    }

    private void buy(String sku) {
        priorityInitializationConfiguration.purchase(sku);
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void gameActivityComingUpStartsBilling() {
        BillingReset.reset();
        priorityInitializationConfiguration.initialized = false;
        // setup() runs the full lifecycle, so billing must start from the activity alone, with no
        // direct start call; the controller is destroyed at the end.
        ActivityController<GameActivity> controller = Robolectric.buildActivity(GameActivity.class).setup();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(priorityInitializationConfiguration.hostActivity == controller.get());
        assertTrue(priorityInitializationConfiguration.initialized);
        controller.destroy();
    }

    @Test
    public void startUpConnectsAndTellsTheEngine() {
        assertTrue(priorityInitializationConfiguration.initialized);
        assertNotNull(priorityInitializationConfiguration.billingHelper);
        // After start-up the engine must have been sent a success report with code 0 and no
        // product after it.
        assertTrue(ShadowEngineBilling.calls.contains("success 0 "));
        // the owned purchases were checked
        assertTrue(priorityInitializationConfiguration.queryDone);
    }

    @Test
    public void productDetailsAndPricesReachTheEngine() {
        // The store is given gem's details with price $0.99 and amount 990000 in USD; after the
        // restart and a refresh, the engine must receive the product with that price text.
        TestStore.tell("gem", "", "$0.99", 990000, "USD");
        registerAndRestart("gem");
        priorityInitializationConfiguration.refreshPurchases();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(ShadowEngineBilling.calls.contains("product gem $0.99"));
    }

    @Test
    public void unpaidPurchaseEndsInTheFailurePath() {
        registerAndRestart("gem");
        buy("gem");
        // With no pay call beforehand the purchase ends in failure 1 and the store owns nothing.
        assertTrue(ShadowEngineBilling.calls.contains("failure 1"));
        assertEquals(0, TestStore.ownedCount());
    }

    @Test
    public void paidPurchaseIsRecordedConsumedAndReported() {
        registerAndRestart("gem");
        // A paid purchase must be reported, stored in the token map under token-gem, removed from
        // the purchase cache, consumed so the store owns nothing, and added to purchasedProducts.
        TestStore.pay(Purchase.PurchaseState.PURCHASED);
        buy("gem");
        assertTrue(ShadowEngineBilling.calls.contains("purchase gem"));
        assertTrue(ShadowEngineBilling.calls.contains("success 0 gem"));
        assertEquals("gem", BillingManager.loadTokenMap().get("token-gem"));
        assertTrue(BillingManager.loadPurchaseCache().isEmpty());
        assertEquals(0, TestStore.ownedCount());
        assertTrue(priorityInitializationConfiguration.purchasedProducts.contains("gem"));
    }

    @Test
    public void pendingPurchaseIsMarkedNotConsumedAndItsTokenOnlyLoggedAfter() {
        registerAndRestart("gem");
        TestStore.pay(Purchase.PurchaseState.PENDING);
        buy("gem");
        // A pending purchase reports failure 2, stores its token with an empty product and is not
        // consumed, so the store still owns one.
        assertTrue(ShadowEngineBilling.calls.contains("failure 2"));
        assertEquals("", BillingManager.loadTokenMap().get("token-gem"));
        assertFalse(ShadowEngineBilling.calls.contains("purchase gem"));
        assertEquals(1, TestStore.ownedCount());

        // the same token again, now paid: already in the token map, so it is not handled twice
        TestStore.pay(Purchase.PurchaseState.PURCHASED);
        buy("gem");
        assertFalse(ShadowEngineBilling.calls.contains("success 0 gem"));
        // Two owned afterwards shows that the paid repeat was not consumed either.
        assertEquals(2, TestStore.ownedCount());
    }

    @Test
    public void restoreAndRefreshHandleNoPurchasesWithoutError() {
        priorityInitializationConfiguration.restorePurchases();
        shadowOf(Looper.getMainLooper()).idle();
        // Restore and refresh with nothing owned must still set their done flags and send no
        // failure report.
        assertTrue(priorityInitializationConfiguration.hasCachedPurchases);
        priorityInitializationConfiguration.refreshPurchases();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(priorityInitializationConfiguration.queryDone);
        for (String call : ShadowEngineBilling.calls) {
            assertFalse(call, call.startsWith("failure"));
        }
    }

    @Test
    public void ownedRestorablePurchaseIsToldAtStartUp() throws Exception {
        // The owned purchase is reported and marked purchased from the restart alone, while the
        // restore in the next test holds the same purchase back.
        TestStore.own("gem", Purchase.PurchaseState.PURCHASED);
        registerAndRestart("gem");
        assertTrue(ShadowEngineBilling.calls.contains("purchase gem"));
        assertTrue(priorityInitializationConfiguration.purchasedProducts.contains("gem"));
    }

    @Test
    public void restoredPurchaseIsNotToldWithoutThePurchaseServersConfirmation() throws Exception {
        TestStore.own("gem", Purchase.PurchaseState.PURCHASED);
        priorityInitializationConfiguration.restorePurchases();
        shadowOf(Looper.getMainLooper()).idle();
        // no service account: the access token can't be had, so the purchase isn't confirmed
        for (int i = 0; i < 100 && !ShadowEngineBilling.calls.contains("failure -1"); i++) {
            // The failure arrives some time after restorePurchases and the idle, so the test polls
            // up to 100 times at 50 ms, about five seconds.
            Thread.sleep(50);
        }
        assertTrue(ShadowEngineBilling.calls.contains("failure -1"));
        assertFalse(ShadowEngineBilling.calls.contains("purchase gem"));
    }

    @Test
    public void callsBeforeStartUpAreRefused() {
        // With initialized false, restore and purchase must each be refused with one failure -1,
        // giving a count of two.
        priorityInitializationConfiguration.initialized = false;
        priorityInitializationConfiguration.restorePurchases();
        buy("gem");
        assertEquals(2, ShadowEngineBilling.calls.stream().filter(c -> c.equals("failure -1")).count());
    }
}
