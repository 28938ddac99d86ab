/*
 * Static facade over one shared InterstitialAdManager, called with an ad placement and type. Each
 * action method logs, takes the current activity from dataArrCombo and, when already on the main
 * looper, calls the delegate directly. Otherwise it posts a matching Runnable task to that
 * activity's UI thread, handing over the arguments as received. profilerFullCommand queries
 * availability on the calling thread, and two methods only log.
 */
package prineNo.functionGetterFeature.exitControlSolution;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.os.Looper;

import decoding.StringDecoder;

import belreRia.eqConsPers.projectStatBr.dataArrCombo;

import prineNo.functionGetterFeature.exitControlSolution.trialgate.InterstitialAdManager;
import prineNo.functionGetterFeature.logging.AppLogger;

import java.util.Locale;

// Placements and types passed in are 1-based; the delegate works with 0-based ones.
@SuppressLint("NamingConventionWarning")
public class chainRais {
    private static final String logTag = StringDecoder.decodeKeyMiddle(new byte[]{}, (byte) 88, new byte[]{});
    /**
     * Package-visible and static; getDelegate returns this same instance.
     */
    static InterstitialAdManager delegate = new InterstitialAdManager();
    private static boolean initialized = false;

    public static InterstitialAdManager getDelegate() {
        return delegate;
    }

    public static void placeAt(final int placement, final int type) {
        // Locale.CHINA fixes the number formatting of the log line whatever the device locale is.
        AppLogger.debug(logTag, String.format(Locale.CHINA, StringDecoder.decodeKeyMiddle(new byte[]{}, (byte) 88, new byte[]{}), placement, type));
        final Activity activity = dataArrCombo.getActivity();
        if (Looper.myLooper() == Looper.getMainLooper()) {
            // For example, placement 1 and type 2 reach closeAllAds as 0 and 1.
            delegate.closeAllAds(activity, placement-1, type-1);
        } else {
            // The task receives the unshifted placement and type, not the reduced values used on
            // the direct path.
            activity.runOnUiThread(new LoadAdsTask(activity, placement, type));
        }
    }

    public static void placeAtDefault(final int placement, final int type) {
        AppLogger.debug(logTag, String.format(Locale.CHINA, StringDecoder.decodeKeyFirst((byte) 88, new byte[]{}, new byte[]{}), placement, type));
        final Activity activity = dataArrCombo.getActivity();
        if (Looper.myLooper() == Looper.getMainLooper()) {
            // Shows with an empty title and false; placeAtWithKeywords makes the same call with
            // the caller's title.
            delegate.showAd(activity, placement-1, type-1, "",false);
        } else {
            activity.runOnUiThread(new ShowAdTask(activity, placement, type));
        }
    }

    public static void identifierRvaOve() {
        AppLogger.debug(logTag, StringDecoder.decodeKeyFirst((byte) 88, new byte[]{},new byte[]{}));
    }

    public static void infrastructureSupportFont() {
        AppLogger.debug(logTag, StringDecoder.decodeKeyMiddle(new byte[]{}, (byte) 88, new byte[]{}));
    }

    public static void layoutAt(final int left, final int topMargin,final boolean isTop,final int placement,final int type,final int width,final int height){
        // Six values reach the format string; isTop is passed to the delegate but is not logged.
        AppLogger.debug(logTag,String.format(StringDecoder.decodeKeyLast(new byte[]{},new byte[]{}, (byte) 88),left,topMargin,placement,type,width,height));
        Activity activity = dataArrCombo.getActivity();
        if (Looper.myLooper() == Looper.getMainLooper()){
            // Only placement and type are shifted down by one; left, topMargin, width and height
            // pass through unchanged.
            delegate.refreshAdViews(left, topMargin,isTop,placement -1,type -1, width, height );
        } else {
            activity.runOnUiThread(new RefreshAdViewsTask(left, topMargin,isTop,placement,type,width, height));
        }
    }

    public static void polymorphismConstructMet() {
        AppLogger.debug(logTag, StringDecoder.decodeKeyMiddle(new byte[]{}, (byte) 88, new byte[]{}));
        final Activity activity = dataArrCombo.getActivity();
        if (Looper.myLooper() == Looper.getMainLooper()) {
            // Unlike the index-based methods, this passes only the activity.
            delegate.resumeAds(activity);
        } else {
            activity.runOnUiThread(new ResumeAdsTask(activity));
        }
    }

    public static boolean profilerFullCommand(final int placement, final int type) {
        // Runs on the caller's thread with no UI hop; for example, placement 3 and type 1 asks the
        // delegate about 0-based 2 and 0.
        boolean isLoaded = delegate.isAdAvailable(placement - 1, type - 1);
        AppLogger.debug(logTag, StringDecoder.decodeKeyFirst((byte) 88, new byte[]{}, new byte[]{}) + isLoaded);
        return isLoaded;
    }

    public static void searchQuOrdinary() {
        AppLogger.debug(logTag, StringDecoder.decodeKeyMiddle(new byte[]{}, (byte) 88, new byte[]{}));
        final Activity activity = dataArrCombo.getActivity();
        if (Looper.myLooper() == Looper.getMainLooper()) {
            delegate.initialize(activity);
        } else {
            // Off the main thread, initialization is deferred to the UI thread, so the delegate is
            // not initialized when this call returns.
            activity.runOnUiThread(new InitializeAdsTask(activity));
        }
    }

    public static void placeAtWithKeywords(final int placement, final int type, final String title) {
        AppLogger.debug(logTag, String.format(Locale.CHINA, StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) 88), placement, type, title));
        final Activity activity = dataArrCombo.getActivity();
        if (Looper.myLooper() == Looper.getMainLooper()) {
            delegate.showAd(activity, placement-1, type-1, title, false);
        } else {
            // The title goes to the task together with the unshifted placement and type.
            activity.runOnUiThread(new ShowTitledAdTask(activity, placement, type, title));
        }
    }
}
