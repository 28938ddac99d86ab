/*
 * Wraps one MaxInterstitialAd for one ad type of a PollController and relays its listener events
 * back to that owner. load marks the slot and the owner's per-type flag as loading before asking
 * MAX for an ad. Success posts a FlagResetTask that ends in owner.onSlotLoaded, which queues the
 * ad. Failure clears both flags, logs the error code and runs the stored failure callback.
 * Display, hide and display-failure events go to onSlotDisplayed and onSlotHidden, so the owner
 * can run its callbacks and reload.
 */
package app.ads.max;

import android.app.Activity;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.ads.MaxInterstitialAd;

import decoding.StringDecoder;

import prineNo.functionGetterFeature.exitControlSolution.operScheduler;
import prineNo.functionGetterFeature.logging.AppLogger;

// One full-screen ad slot of a handler: loads one ad of its type and shows it.
public class InterstitialSlot implements MaxAdListener {
    /**
     * True from load until a result arrives (cleared here on failure); it stops a second request
     * while one is in flight.
     */
    boolean loading;
    final PollController owner;
    final int type;
    private final MaxInterstitialAd ad;
    private Runnable onFailure;

    InterstitialSlot(PollController owner, int type, Activity activity) {
        this.owner = owner;
        this.type = type;
        // The ad unit id comes from owner.getAdUnitId, which in PollController returns the app id.
        this.ad = new MaxInterstitialAd(owner.getAdUnitId(), activity);
        ad.setListener(this);
        // The owner's listener is read once here, so a later reassignment of owner.revenueListener
        // does not reach this slot.
        ad.setRevenueListener(owner.revenueListener);
    }

    // Starts a load that runs onFailure when it fails; false when it can't start.
    boolean loadAd(Runnable onFailure) {
        // Stored before the load so onAdLoadFailed can run it; a later call replaces the callback.
        this.onFailure = onFailure;
        return load();
    }

    boolean load() {
        // A load in flight or an ad already loaded counts as success without a new request, so
        // repeated calls send nothing extra.
        if (loading || ad.isReady()) {
            return true;
        }
        loading = true;
        owner.setLoading(type, true);
        ad.loadAd();
        return true;
    }

    boolean isReady() {
        return ad.isReady();
    }

    void show() {
        ad.showAd();
    }

    @Override
    public void onAdLoaded(final MaxAd maxAd) {
        operScheduler.postTask(new FlagResetTask(this, new Runnable() {
            @Override
            public void run() {
                owner.onSlotLoaded(type, maxAd);
            }
        }));
    }

    @Override
    public void onAdLoadFailed(String adUnitId, MaxError error) {
        loading = false;
        owner.setLoading(type, false);
        AppLogger.warn(PollController.logTag, owner.getAppId() + StringDecoder.decodeKeyFirst((byte) 12, new byte[]{}, new byte[]{}) + error.getCode());
        if (onFailure != null) {
            onFailure.run();
        }
    }

    @Override
    public void onAdDisplayed(MaxAd maxAd) {
        owner.onSlotDisplayed(type);
    }

    @Override
    public void onAdHidden(MaxAd maxAd) {
        owner.onSlotHidden(type);
    }

    @Override
    public void onAdClicked(MaxAd maxAd) {
    }

    @Override
    public void onAdDisplayFailed(MaxAd maxAd, MaxError error) {
        // A failed display is handled like a close, so the owner clears isShowing, runs its
        // callbacks and reloads the type.
        owner.onSlotHidden(type);
    }
}
