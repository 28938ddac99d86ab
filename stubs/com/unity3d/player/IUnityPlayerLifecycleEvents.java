/*
 * Stand-in for the game engine's (Unity) lifecycle callbacks to the activity that hosts it.
 */
package com.unity3d.player;

public interface IUnityPlayerLifecycleEvents {
    void onUnityPlayerUnloaded();
}
