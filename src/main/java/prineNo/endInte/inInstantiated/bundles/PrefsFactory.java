/*
 * Returns the app-private SharedPreferences file with the given name. Android hands back the same
 * instance for the same name.
 */
package prineNo.endInte.inInstantiated.bundles;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.annotation.NonNull;

public class PrefsFactory {
    public static SharedPreferences getPrefs(@NonNull Context context, String name) {
        return context.getSharedPreferences(name, Context.MODE_PRIVATE);
    }
}
