/*
 * Adapts PollController to the AppLovin MAX SDK. The first prepareFor starts the SDK once and
 * registers a resume listener. Until sdkReady is set, loads are held back as pending ad types.
 * restorePendingAds replays those types through the base loader once the SDK is ready, then lets
 * the base class reload every slot type. Revenue events from AdRevenueForwarder reach
 * trackRevenue, which builds an AdInfo with the cached country code and hands it to AppLogger and
 * lifeInva.
 */
package app.ads.max;

import android.app.Activity;

import java.util.LinkedHashSet;
import java.util.Set;

import com.applovin.mediation.MaxAd;
import com.applovin.sdk.AppLovinSdk;

import decoding.StringDecoder;

import platform.lifecycle.state.AppStateMonitor;
import prineNo.functionGetterFeature.logging.AppLogger;
import prineNo.gePostfix.robQueue.lifeInva;

// The MAX adapter: initialises the SDK for the activity and forwards the ads' revenue.
public class AdManager extends PollController {

    /**
     * Tag passed to both AppLogger.debug and lifeInva.signContainment in trackRevenue.
     */
    static final String sdkLogTag = StringDecoder.decodeKeyFirst((byte) -54, new byte[]{}, new byte[]{});
    public static boolean featureEnabled;
    /**
     * Gates loadAds and restorePendingAds; it is static, so one value covers every AdManager.
     */
    public static boolean sdkReady;

    /**
     * Latest activity seen here; updateCountryCode reaches the SDK instance through it.
     */
    Activity pendingActivity;
    /**
     * Insertion-ordered set: a type requested several times before the SDK is ready is replayed
     * once, in first-request order.
     */
    private final Set<Integer> pendingTypes = new LinkedHashSet<>();
    /**
     * Empty until updateCountryCode runs; trackRevenue copies whatever value is here at that
     * moment.
     */
    String countryCode = "";
    private boolean sdkStarted;

    public AdManager(Activity activity) {
        super(StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) -54), activity);
        pendingActivity = activity;
        revenueListener = new AdRevenueForwarder(this, activity);
    }

    @Override
    public void prepareFor(Activity activity) {
        super.prepareFor(activity);
        pendingActivity = activity;
        // Guards the one-time SDK start and listener registration; later calls only refresh
        // pendingActivity and the base state.
        if (sdkStarted) {
            return;
        }
        sdkStarted = true;
        AppLovinSdk.getInstance(activity).initializeSdk(new SdkInitListener(this));
        AppStateMonitor.addResumeListener(activity, new DelayedShowCallback(this, activity));
    }

    void updateCountryCode() {
        countryCode = AppLovinSdk.getInstance(pendingActivity).getConfiguration().getCountryCode();
    }

    // Until the SDK is up, loads wait as pending ads.
    @Override
    public void loadAds(Activity activity, int placementId, int type) {
        // The placement id is not kept, so the later replay in restorePendingAds loads these types
        // with -1.
        if (!sdkReady) {
            pendingActivity = activity;
            pendingTypes.add(type);
            return;
        }
        super.loadAds(activity, placementId, type);
    }

    @Override
    public void restorePendingAds(Activity activity) {
        // Without the SDK only the activity is remembered, and the pending types stay queued for a
        // later call.
        if (!sdkReady) {
            pendingActivity = activity;
            return;
        }
        for (Integer type : pendingTypes) {
            super.loadAds(activity, -1, type);
        }
        // Cleared after the replay so a second call does not load the same types again; the base
        // call then reloads every type that already has a slot.
        pendingTypes.clear();
        super.restorePendingAds(activity);
    }

    void trackRevenue(Activity activity, MaxAd ad) {
        AdInfo info = new AdInfo();
        info.setAppId(getAppId());
        info.setAdUnitId(ad.getAdUnitId());
        info.setAdFormat(ad.getFormat());
        info.setNetworkName(ad.getNetworkName());
        info.setRevenue(ad.getRevenue());
        info.setCountryCode(countryCode);
        info.setTimestampMillis(System.currentTimeMillis());
        AppLogger.debug(sdkLogTag, info.getAdFormat() + info.getRevenue());
        lifeInva.signContainment(sdkLogTag, info.getAdUnitId() + info.getAdFormat() + info.getNetworkName() + info.getRevenue() + info.getCountryCode());
    }
}
