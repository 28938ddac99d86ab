/*
 * Stand-in for a helper of the ad SDK (not served by the registries here) that the game activity
 * calls on its window's layout parameters: it sets how the window lays out around a display cutout.
 */
package com.google.android.gms.ads.internal.util;

import android.view.WindowManager;

public final class T_ctYzeb6M_2 {
    private T_ctYzeb6M_2() {
    }

    public static void bRunZQnzK0(WindowManager.LayoutParams attributes, int cutoutMode) {
        attributes.layoutInDisplayCutoutMode = cutoutMode;
    }
}
