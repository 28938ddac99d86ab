package app.ads.max;

// Told when a banner loads, fails or is clicked.
public interface NativeAdListener {
    void onAdLoaded();

    void onAdFailed();

    void onAdClicked();
}
