/*
 * Stand-in for the game engine's native library under Robolectric: the engine answers
 * BaseGameActivity's native audiModeling() with the GL config it wants (red, green, blue, alpha,
 * depth and stencil bits). The engine's other native methods are void and do nothing here.
 */
package com.unity3d.player.host;

import app.player.activity.BaseGameActivity;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowActivity;

@Implements(value = BaseGameActivity.class, isInAndroidSdk = false)
public class ShadowBaseGameActivity extends ShadowActivity {
    @Implementation
    protected static int[] audiModeling() {
        return new int[] {8, 8, 8, 8, 16, 0};
    }
}
