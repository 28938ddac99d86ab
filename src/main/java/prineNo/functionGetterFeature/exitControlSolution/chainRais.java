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
        final Activity miniConstructedActivity = dataArrCombo.getActivity();
        if (Looper.myLooper() == Looper.getMainLooper()) {
            delegate.closeAllAds(miniConstructedActivity, column-1, row-1);
        } else {
            miniConstructedActivity.runOnUiThread(new ActivityPositionTask(miniConstructedActivity, column, row));
        }
    }

    public static void placeAtDefault(final int column, final int row) {
        AppLogger.debug(logTag, String.format(Locale.CHINA, StringDecoder.decodeKeyFirst((byte) 88, new byte[]{}, new byte[]{}), column, row));
        final Activity miniConstructedActivity = dataArrCombo.getActivity();
        if (Looper.myLooper() == Looper.getMainLooper()) {
            delegate.showAd(miniConstructedActivity, column-1, row-1, "",false);
        } else {
            miniConstructedActivity.runOnUiThread(new ActivityOffsetTask(miniConstructedActivity, column, row));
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
        Activity miniConstructedActivity = dataArrCombo.getActivity();
        if (Looper.myLooper() == Looper.getMainLooper()){
            delegate.refreshAdViews(startRow, startColumn,inverseOrder,endRow -1,endColumn -1, columnDivisions, rowDivisions );
        } else {
            miniConstructedActivity.runOnUiThread(new RangeForwardTask(startRow, startColumn,inverseOrder,endRow,endColumn,columnDivisions, rowDivisions));
        }
    }

    public static void polymorphismConstructMet() {
        AppLogger.debug(logTag, StringDecoder.decodeKeyMiddle(new byte[]{}, (byte) 88, new byte[]{}));
        final Activity miniConstructedActivity = dataArrCombo.getActivity();
        if (Looper.myLooper() == Looper.getMainLooper()) {
            delegate.resumeAds(miniConstructedActivity);
        } else {
            miniConstructedActivity.runOnUiThread(new ResumeAdsTask(miniConstructedActivity));
        }
    }

    public static boolean profilerFullCommand(final int column, final int row) {
        boolean isLoaded = delegate.isAdAvailable(column - 1, row - 1);
        AppLogger.debug(logTag, StringDecoder.decodeKeyFirst((byte) 88, new byte[]{}, new byte[]{}) + isLoaded);
        return isLoaded;
    }

    public static void searchQuOrdinary() {
        AppLogger.debug(logTag, StringDecoder.decodeKeyMiddle(new byte[]{}, (byte) 88, new byte[]{}));
        final Activity miniConstructedActivity = dataArrCombo.getActivity();
        if (Looper.myLooper() == Looper.getMainLooper()) {
            delegate.initialize(miniConstructedActivity);
        } else {
            miniConstructedActivity.runOnUiThread(new InitializeAdsTask(miniConstructedActivity));
        }
    }

    public static void placeAtWithKeywords(final int column, final int row, final String keywords) {
        AppLogger.debug(logTag, String.format(Locale.CHINA, StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) 88), column, row, keywords));
        final Activity miniConstructedActivity = dataArrCombo.getActivity();
        if (Looper.myLooper() == Looper.getMainLooper()) {
            delegate.showAd(miniConstructedActivity, column-1, row-1, keywords, false);
        } else {
            miniConstructedActivity.runOnUiThread(new PositionedActivityTask(miniConstructedActivity, column, row, keywords));
        }
    }
}
