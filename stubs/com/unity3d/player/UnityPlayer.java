/*
 * Stand-in for the game engine's player view (Unity), which is not part of this tree. It is a
 * plain view where the game would draw; pause, resume and unload only keep the player's state,
 * and unload calls the owner's onUnityPlayerUnloaded hook as the engine does.
 */
package com.unity3d.player;

import android.content.Context;
import android.graphics.Color;
import android.widget.FrameLayout;

public class UnityPlayer extends FrameLayout {
    private final IUnityPlayerLifecycleEvents owner;
    private boolean paused;
    private boolean focused;

    public UnityPlayer(Context context, IUnityPlayerLifecycleEvents owner) {
        super(context);
        this.owner = owner;
        setBackgroundColor(Color.rgb(24, 48, 72));
    }

    public void windowFocusChanged(boolean hasFocus) {
        focused = hasFocus;
    }

    public void pause() {
        paused = true;
    }

    public void resume() {
        paused = false;
    }

    public boolean isPaused() {
        return paused;
    }

    public boolean hasWindowFocus() {
        return focused;
    }

    public void unload() {
        paused = true;
        owner.onUnityPlayerUnloaded();
    }

    public void destroy() {
        paused = true;
    }
}
