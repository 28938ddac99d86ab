package app.player.activity;

import sdk.core.runtime.PluginBridge;

/** Shows the engine's player again: the reverse of BaseGameActivity.onUnityPlayerUnloaded. */
class ShowUnityPlayerTask implements Runnable {
    @Override
    public void run() {
        BaseGameActivity activity = BaseGameActivity.instance;
        PluginBridge.isShowing = true;
        activity.mUnityPlayer.setVisibility(0);
        for (int i = 0; i < activity.mUnityPlayer.getChildCount(); i++) {
            activity.mUnityPlayer.getChildAt(i).setVisibility(0);
        }
        if (activity.middleLayer != null) {
            activity.middleLayer.setVisibility(0);
        }
        activity.mUnityPlayer.resume();
        activity.mUnityPlayer.windowFocusChanged(true);
    }
}
