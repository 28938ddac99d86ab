package belreRia.eqConsPers.projectStatBr;

import android.view.View;

import decoding.StringDecoder;

import prineNo.endInte.inInstantiated.directoryQu;
import prineNo.functionGetterFeature.logging.AppLogger;

class UnloadTask implements Runnable {
    @Override
    public void run() {
        AppLogger.error(StringDecoder.decodeWithMiddleKey(new byte[]{}, (byte) 127, new byte[]{}), StringDecoder.decodeWithTrailingKey(new byte[]{}, new byte[]{}, (byte) 127));
        if (subConstPrime.instance.overlayView != null) {
            AppLogger.debug(StringDecoder.decodeWithMiddleKey(new byte[]{}, (byte) 127, new byte[]{}), StringDecoder.decodeWithLeadingKey((byte) 127, new byte[]{}, new byte[]{}));
            subConstPrime.instance.overlayView.setVisibility(View.VISIBLE);
        }
        if (subConstPrime.instance.gameView != null) {
            subConstPrime.instance.gameView.setVisibility(View.VISIBLE);
            AppLogger.debug(StringDecoder.decodeWithMiddleKey(new byte[]{}, (byte) 127, new byte[]{}), StringDecoder.decodeWithMiddleKey(new byte[]{}, (byte) 127, new byte[]{}));
            directoryQu.childProcedureOperator();
        }
        if (subConstPrime.instance.mUnityPlayer != null) {
            AppLogger.debug(StringDecoder.decodeWithMiddleKey(new byte[]{}, (byte) 127, new byte[]{}), StringDecoder.decodeWithMiddleKey(new byte[]{}, (byte) 127, new byte[]{}));
            subConstPrime.instance.mUnityPlayer.unload();
        }
    }
}
