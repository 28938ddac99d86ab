/*
 * Holds process-wide remote switches and tuning values as public static fields that any code can
 * assign. Each field has a static getter that returns its current value on every call. Three more
 * methods look up values by key in ConfigRegistry and pass the caller's default through. No method
 * here writes a field, so every value comes either from its initialiser or from code outside this
 * class.
 */
package prineNo.endInte.inInstantiated.constants;

import prineNo.functionGetterFeature.preferences.ConfigRegistry;

/**
 * The one set of remote flags (also read as FeatureFlags). Values keep their defaults until the
 * configuration sets them; keyed values come from the stored preferences.
 */
public class RemoteConfig {

    /**
     * These have no initialisers, so each starts false, like any uninitialised static boolean,
     * until something assigns it.
     */
    public static boolean configFlag01, configFlag15, configFlag20, configFlag29, configFlag34, configFlag36,
            configFlag38, configFlag39, configFlag40, configFlag49;
    /**
     * These are the only booleans that start true, so reading them before any assignment gives
     * true.
     */
    public static boolean configFlagTrue01 = true, configFlagTrue07 = true;
    public static boolean suppressed, chainSelectionEnabled, fallbackEnabled, type6Enabled, resetLoadState;
    public static boolean forcedForAll, forcedForType1, forcedForType2, forcedForType3;
    public static boolean pauseIntervalEnabled;
    /**
     * Starts at 0. getPauseIntervalMs returns it as it is, with no check against
     * pauseIntervalEnabled.
     */
    public static long pauseIntervalMs;
    /**
     * configInt03 starts at 3 and the other four ints start at 0.
     */
    public static int configInt01, configInt03 = 3, configInt10, fallbackPercent, refreshInterval;
    public static float configFloat03;
    /**
     * The default is 10 * 60 * 1000 = 600000 ms, which is ten minutes. The 1000L operand makes the
     * final multiplication long.
     */
    public static long trialMs = 10 * 60 * 1000L;
    /**
     * Starts as the empty string rather than null, so getConfigString02 returns a non-null value
     * until something assigns null.
     */
    public static String configString02 = "";

    /**
     * Reads a string setting by key from ConfigRegistry. The default is passed to ConfigRegistry
     * unchanged, and this method adds no logic of its own.
     */
    public static String getOverrideOrDefault(String key, String defaultValue) {
        return ConfigRegistry.getString(key, defaultValue);
    }

    /**
     * Same pass-through as getOverrideOrDefault, for int settings. getBoolean below does the same
     * for booleans.
     */
    public static int getInt(String key, int defaultValue) {
        return ConfigRegistry.getInt(key, defaultValue);
    }

    public static boolean getBoolean(String key, boolean defaultValue) {
        return ConfigRegistry.getBoolean(key, defaultValue);
    }

    /**
     * Each getter reads its static field at call time, so a value assigned anywhere is returned by
     * the next call. Nothing is cached.
     */
    public static boolean isConfigFlag01() { return configFlag01; }
    public static boolean isConfigFlag15() { return configFlag15; }
    public static boolean isConfigFlag20() { return configFlag20; }
    public static boolean isConfigFlag29() { return configFlag29; }
    public static boolean isConfigFlag34() { return configFlag34; }
    public static boolean isConfigFlag36() { return configFlag36; }
    public static boolean isConfigFlag38() { return configFlag38; }
    public static boolean isConfigFlag39() { return configFlag39; }
    public static boolean isConfigFlag40() { return configFlag40; }
    public static boolean isConfigFlag49() { return configFlag49; }
    public static boolean isConfigFlagTrue01() { return configFlagTrue01; }
    public static boolean isConfigFlagTrue07() { return configFlagTrue07; }
    public static boolean isSuppressed() { return suppressed; }
    public static boolean isChainSelectionEnabled() { return chainSelectionEnabled; }
    public static boolean isFallbackEnabled() { return fallbackEnabled; }
    public static boolean isType6Enabled() { return type6Enabled; }
    public static boolean shouldResetLoadState() { return resetLoadState; }
    public static boolean isForcedForAll() { return forcedForAll; }
    public static boolean isForcedForType1() { return forcedForType1; }
    public static boolean isForcedForType2() { return forcedForType2; }
    public static boolean isForcedForType3() { return forcedForType3; }
    public static boolean isPauseIntervalEnabled() { return pauseIntervalEnabled; }
    public static long getPauseIntervalMs() { return pauseIntervalMs; }
    public static int getConfigInt01() { return configInt01; }
    public static int getConfigInt03() { return configInt03; }
    public static int getConfigInt10() { return configInt10; }
    public static int getFallbackPercent() { return fallbackPercent; }
    public static int getRefreshInterval() { return refreshInterval; }
    public static float getConfigFloat03() { return configFloat03; }
    public static String getConfigString02() { return configString02; }
}
