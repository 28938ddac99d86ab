/*
 * Mutable holder for one purchase: amount, currency, purchase data, product name and signature.
 */
package prineNo.endInte.inInstantiated.analytics;

public class RevenueEvent {
    public double revenue;
    public String currency;
    public String purchaseData;
    public String productName;
    public String dataSignature;
}
