package app.ads.max;

// A native ad handed to a banner request.
public class BaseNativeAd {
}
