/*
 * Static activity lifecycle hooks for create, save-instance-state and destroy; every body is
 * empty, so calling them changes neither the activity nor the bundle.
 */
package prineNo.endInte.inInstantiated.activity;

import android.app.Activity;
import android.os.Bundle;

public class ActivityHelper
{
    private static final String EMPTY = "";

    public static void onActivitySaveInstanceState(Activity activity,
            Bundle outState)
    {
    }

    public static void onActivityDestroy(Activity activity)
    {
    }

    public static void onActivityCreate(Activity activity)
    {
    }
}
