// Stand-in for com.applovin.mediation.ads.MaxAdView: a banner view that "loads" a plain placeholder.
package com.applovin.mediation.ads;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxAdRevenueListener;

public class MaxAdView extends FrameLayout {
    private final String adUnitId;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private MaxAdListener listener;
    private MaxAdRevenueListener revenueListener;

    public MaxAdView(String adUnitId, Context context) {
        super(context);
        this.adUnitId = adUnitId;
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
                // Each load succeeds on the next main-thread turn with a fixed placeholder, while
                // MAX fetches a real ad, can fail, and refreshes banners on its own.
                removeAllViews();
                TextView view = new TextView(getContext());
                view.setText("AD");
                view.setTextColor(Color.BLACK);
                view.setBackgroundColor(Color.rgb(250, 200, 60));
                view.setGravity(Gravity.CENTER);
                addView(view, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
                MaxAd ad = new MaxAd(adUnitId, "BANNER");
                if (listener != null) listener.onAdLoaded(ad);
                if (revenueListener != null) revenueListener.onAdRevenuePaid(ad);
            }
        });
    }

    public void destroy() {
        removeAllViews();
    }
}
