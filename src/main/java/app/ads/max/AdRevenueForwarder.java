/*
 * Bridges MAX revenue callbacks to AdManager.trackRevenue, carrying the activity given at
 * construction; AdManager builds one per instance.
 */
package app.ads.max;

import android.app.Activity;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdRevenueListener;

class AdRevenueForwarder implements MaxAdRevenueListener {

    final AdManager adManager;
    final Activity activity;

    AdRevenueForwarder(final AdManager adManager, final Activity activity) {
        this.adManager = adManager;
        this.activity = activity;
    }

    @Override
    public void onAdRevenuePaid(final MaxAd ad) {
        adManager.trackRevenue(activity, ad);
    }
}
