package prineNo.functionGetterFeature.exitControlSolution;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.os.Looper;

import decoding.StringDecoder;

import belreRia.eqConsPers.projectStatBr.dataArrCombo;

import prineNo.functionGetterFeature.exitControlSolution.trialgate.InterstitialAdManager;
import prineNo.functionGetterFeature.logging.AppLogger;

import java.util.Locale;

// Positions passed in are 1-based; the delegate works with 0-based ones.
@SuppressLint("NamingConventionWarning")
public class chainRais {
    private static final String logTag = StringDecoder.decodeKeyMiddle(new byte[]{}, (byte) 88, new byte[]{});
    static InterstitialAdManager delegate = new InterstitialAdManager();
    private static boolean initialized = false;

    public static InterstitialAdManager getDelegate() {
        return delegate;
    }

    public static void placeAt(final int column, final int row) {
        AppLogger.debug(logTag, String.format(Locale.CHINA, StringDecoder.decodeKeyMiddle(new byte[]{}, (byte) 88, new byte[]{}), column, row));
        final Activity activity = dataArrCombo.getActivity();
        if (Looper.myLooper() == Looper.getMainLooper()) {
            delegate.closeAllAds(activity, column-1, row-1);
        } else {
            activity.runOnUiThread(new ActivityPositionTask(activity, column, row));
        }
    }

    public static void placeAtDefault(final int column, final int row) {
        AppLogger.debug(logTag, String.format(Locale.CHINA, StringDecoder.decodeKeyFirst((byte) 88, new byte[]{}, new byte[]{}), column, row));
        final Activity activity = dataArrCombo.getActivity();
        if (Looper.myLooper() == Looper.getMainLooper()) {
            delegate.showAd(activity, column-1, row-1, "",false);
        } else {
            activity.runOnUiThread(new ActivityOffsetTask(activity, column, row));
        }
    }

    public static void identifierRvaOve() {
        AppLogger.debug(logTag, StringDecoder.decodeKeyFirst((byte) 88, new byte[]{},new byte[]{}));
    }

    public static void infrastructureSupportFont() {
        AppLogger.debug(logTag, StringDecoder.decodeKeyMiddle(new byte[]{}, (byte) 88, new byte[]{}));
    }

    public static void layoutAt(final int startRow, final int startColumn,final boolean inverseOrder,final int endRow,final int endColumn,final int columnDivisions,final int rowDivisions){
        AppLogger.debug(logTag,String.format(StringDecoder.decodeKeyLast(new byte[]{},new byte[]{}, (byte) 88),startRow,startColumn,endRow,endColumn,columnDivisions,rowDivisions));
        Activity activity = dataArrCombo.getActivity();
        if (Looper.myLooper() == Looper.getMainLooper()){
            delegate.refreshAdViews(startRow, startColumn,inverseOrder,endRow -1,endColumn -1, columnDivisions, rowDivisions );
        } else {
            activity.runOnUiThread(new RangeForwardTask(startRow, startColumn,inverseOrder,endRow,endColumn,columnDivisions, rowDivisions));
        }
    }

    public static void polymorphismConstructMet() {
        AppLogger.debug(logTag, StringDecoder.decodeKeyMiddle(new byte[]{}, (byte) 88, new byte[]{}));
        final Activity activity = dataArrCombo.getActivity();
        if (Looper.myLooper() == Looper.getMainLooper()) {
            delegate.resumeAds(activity);
        } else {
            activity.runOnUiThread(new ResumeAdsTask(activity));
        }
    }

    public static boolean profilerFullCommand(final int column, final int row) {
        boolean isLoaded = delegate.isAdAvailable(column - 1, row - 1);
        AppLogger.debug(logTag, StringDecoder.decodeKeyFirst((byte) 88, new byte[]{}, new byte[]{}) + isLoaded);
        return isLoaded;
    }

    public static void searchQuOrdinary() {
        AppLogger.debug(logTag, StringDecoder.decodeKeyMiddle(new byte[]{}, (byte) 88, new byte[]{}));
        final Activity activity = dataArrCombo.getActivity();
        if (Looper.myLooper() == Looper.getMainLooper()) {
            delegate.initialize(activity);
        } else {
            activity.runOnUiThread(new InitializeAdsTask(activity));
        }
    }

    public static void placeAtWithKeywords(final int column, final int row, final String keywords) {
        AppLogger.debug(logTag, String.format(Locale.CHINA, StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) 88), column, row, keywords));
        final Activity activity = dataArrCombo.getActivity();
        if (Looper.myLooper() == Looper.getMainLooper()) {
            delegate.showAd(activity, column-1, row-1, keywords, false);
        } else {
            activity.runOnUiThread(new PositionedActivityTask(activity, column, row, keywords));
        }
    }
}
