package app.ads.max;

// Host of a native ad's views.
public class NativeAdRenderer {
}
