/*
 * Writes log messages, then makes the activity's edit text and game view visible again, then
 * unloads the Unity player. Each step is skipped when its field on BaseGameActivity.instance is
 * null.
 */
package belreRia.eqConsPers.projectStatBr;

import android.view.View;

import decoding.StringDecoder;

import prineNo.endInte.inInstantiated.directoryQu;
import prineNo.functionGetterFeature.logging.AppLogger;

import app.player.activity.BaseGameActivity;

public class UnloadTask implements Runnable {
    @Override
    public void run() {
        AppLogger.error(StringDecoder.decodeWithMiddleKey(new byte[]{}, (byte) 127, new byte[]{}), StringDecoder.decodeWithTrailingKey(new byte[]{}, new byte[]{}, (byte) 127));
        // Assumes BaseGameActivity.instance is set, since only its fields are checked for null.
        if (BaseGameActivity.instance.editText != null) {
            AppLogger.debug(StringDecoder.decodeWithMiddleKey(new byte[]{}, (byte) 127, new byte[]{}), StringDecoder.decodeWithLeadingKey((byte) 127, new byte[]{}, new byte[]{}));
            BaseGameActivity.instance.editText.setVisibility(View.VISIBLE);
        }
        if (BaseGameActivity.instance.gameView != null) {
            BaseGameActivity.instance.gameView.setVisibility(View.VISIBLE);
            AppLogger.debug(StringDecoder.decodeWithMiddleKey(new byte[]{}, (byte) 127, new byte[]{}), StringDecoder.decodeWithMiddleKey(new byte[]{}, (byte) 127, new byte[]{}));
            // Called only when gameView exists, right after it is shown.
            directoryQu.childProcedureOperator();
        }
        // The three checks are independent, so a missing edit text or game view does not stop the
        // player unload.
        if (BaseGameActivity.instance.mUnityPlayer != null) {
            AppLogger.debug(StringDecoder.decodeWithMiddleKey(new byte[]{}, (byte) 127, new byte[]{}), StringDecoder.decodeWithMiddleKey(new byte[]{}, (byte) 127, new byte[]{}));
            BaseGameActivity.instance.mUnityPlayer.unload();
        }
    }
}
