package prineNo.endInte.inInstantiated.analytics;

public class RevenueEvent {
    public double revenue;
    public String currency;
    public String adPlatform;
    public String adUnitId;
    public String adFormat;
}
