package belreRia.eqConsPers.projectStatBr;

import android.content.Context;

import prineNo.functionGetterFeature.preferences.ConfigRegistry;

/** Makes the app's stored settings readable for the engine's services. */
final class ConfigLoader {
    private ConfigLoader() {
    }

    static void load(Context context) {
        ConfigRegistry.init(context);
    }
}
