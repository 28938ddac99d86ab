package prineNo.functionGetterFeature.billing;

/** What a billing listener's onError or onFlowStarted is about. */
public enum BillingEventType {
    SETUP,
    CLIENT_NOT_READY,
    PRODUCT_DETAILS,
    FLOW_ERROR,
    PURCHASES_UPDATED,
    QUERY_PURCHASES,
    ACKNOWLEDGE,
    CONSUME
}
