package prineNo.functionGetterFeature.billing;

/** Test-only: forgets the billing client and listeners between tests. */
public final class BillingReset {
    private BillingReset() {
    }

    public static void reset() {
        BillingManager.listeners.clear();
        BillingManager.billingClient = null;
    }
}
