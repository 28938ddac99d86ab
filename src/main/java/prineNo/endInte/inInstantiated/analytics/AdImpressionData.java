/*
 * Plain mutable holder describing one ad impression, with its platform, payload, placement and
 * revenue.
 */
package prineNo.endInte.inInstantiated.analytics;

public class AdImpressionData {
    public String platform;
    public Object payload;
    public String network;
    public String placement;
    public String adType;
    public double impressionRevenue;
}
