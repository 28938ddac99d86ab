/*
 * Takes the static activity instance and flags the bridge as showing. It then makes the engine
 * player, its direct children and the middle layer visible, resumes the player and gives it window
 * focus.
 */
package app.player.activity;

import android.view.View;

import sdk.core.runtime.PluginBridge;

/** Shows the engine's player again: the reverse of BaseGameActivity.onUnityPlayerUnloaded. */
class ShowUnityPlayerTask implements Runnable {
    @Override
    public void run() {
        BaseGameActivity activity = BaseGameActivity.instance;
        PluginBridge.isShowing = true;
        activity.mUnityPlayer.setVisibility(View.VISIBLE);
        // Only direct children are set visible; deeper descendants keep their own visibility.
        for (int i = 0; i < activity.mUnityPlayer.getChildCount(); i++) {
            activity.mUnityPlayer.getChildAt(i).setVisibility(View.VISIBLE);
        }
        if (activity.middleLayer != null) {
            activity.middleLayer.setVisibility(View.VISIBLE);
        }
        activity.mUnityPlayer.resume();
        activity.mUnityPlayer.windowFocusChanged(true);
    }
}
