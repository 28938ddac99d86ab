package prineNo.functionGetterFeature.exitControlSolution;

// The pause after a banner was shown or clicked before the banners come back.
public class InterstitialCooldown {
    static final long cooldownMs = 30000L;
    static boolean forced;
    static boolean enabled;
    static long lastShown;

    static void markShown() {
        lastShown = System.currentTimeMillis();
        enabled = true;
    }

    static long remainingCooldown() {
        return Math.max(0L, lastShown + cooldownMs - System.currentTimeMillis());
    }
}
