// Stand-in for com.applovin.mediation.MaxAd: a loaded placeholder ad.
package com.applovin.mediation;

public class MaxAd {
    private final String adUnitId;
    private final String format;

    public MaxAd(String adUnitId, String format) {
        this.adUnitId = adUnitId;
        this.format = format;
    }

    public String getAdUnitId() {
        return adUnitId;
    }

    public String getFormat() {
        return format;
    }

    public String getNetworkName() {
        return "";
    }

    public double getRevenue() {
        // Always 0, while MAX reports the impression's estimated revenue.
        return 0d;
    }
}
