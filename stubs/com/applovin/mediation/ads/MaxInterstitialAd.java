// Stand-in for com.applovin.mediation.ads.MaxInterstitialAd: "loads" at once and "shows" a plain
// full-screen placeholder dialog; closing it reports the ad as hidden.
package com.applovin.mediation.ads;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.widget.TextView;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxAdRevenueListener;
import com.applovin.mediation.MaxError;

public class MaxInterstitialAd {
    private final String adUnitId;
    private final Activity activity;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private MaxAdListener listener;
    private MaxAdRevenueListener revenueListener;
    private MaxAd loaded;

    public MaxInterstitialAd(String adUnitId, Activity activity) {
        this.adUnitId = adUnitId;
        this.activity = activity;
    }

    public void setListener(MaxAdListener listener) {
        this.listener = listener;
    }

    public void setRevenueListener(MaxAdRevenueListener listener) {
        this.revenueListener = listener;
    }

    public void loadAd() {
        handler.post(new Runnable() {
            @Override
            public void run() {
                // Loading fails only when the activity is finishing and otherwise succeeds on the
                // next main-thread turn, while MAX fetches an ad over the network.
                if (activity.isFinishing()) {
                    if (listener != null) listener.onAdLoadFailed(adUnitId, new MaxError(-1, ""));
                    return;
                }
                loaded = new MaxAd(adUnitId, "INTER");
                if (listener != null) listener.onAdLoaded(loaded);
            }
        });
    }

    public boolean isReady() {
        return loaded != null;
    }

    public void showAd() {
        final MaxAd ad = loaded;
        if (ad == null) {
            if (listener != null) listener.onAdDisplayFailed(null, new MaxError(-2, ""));
            return;
        }
        loaded = null;
        Dialog dialog = new Dialog(activity, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        TextView view = new TextView(activity);
        view.setText("AD");
        view.setTextColor(Color.WHITE);
        view.setBackgroundColor(Color.rgb(40, 60, 140));
        view.setGravity(Gravity.CENTER);
        dialog.setContentView(view);
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface d) {
                if (listener != null) listener.onAdHidden(ad);
            }
        });
        dialog.show();
        if (listener != null) listener.onAdDisplayed(ad);
        // Revenue is reported right after display, with MaxAd's revenue fixed at 0.
        if (revenueListener != null) revenueListener.onAdRevenuePaid(ad);
    }

    public void destroy() {
        loaded = null;
    }
}
