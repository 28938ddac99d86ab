package prineNo.endInte.inInstantiated;

import android.app.Activity;

import belreRia.eqConsPers.projectStatBr.dataArrCombo;

import prineNo.gePostfix.robQueue.lifeInva;

// Provisional (owned by issue 9): only the members the ad part calls.
public class coBasePrefix {
    static boolean testMode;

    public static void logPair(String name, String value) {
        lifeInva.signContainment(name, value);
    }

    public static void logWithTag(String tag, String json, int count) {
        lifeInva.signContainment(tag, json + count);
    }

    public static void setTestMode(boolean enabled) {
        testMode = enabled;
    }

    public static Activity getActivity() {
        return dataArrCombo.getActivity();
    }
}
