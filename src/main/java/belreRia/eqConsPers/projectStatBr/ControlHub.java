/*
 * Stores the engine's control requests for one activity as plain fields: counts, modes, a config
 * path, a float state value and saved and active flags. The float is read back through
 * getPrimaryStateValue. The lifecycle methods change only active: onResume sets it, onPause and
 * onDestroy clear it, and onFocusChanged copies the focus flag.
 */
package belreRia.eqConsPers.projectStatBr;

import android.app.Activity;

/** Keeps the engine's control-state requests for the game activity. */
class ControlHub {
    final Activity activity;
    private int items;
    private int constructor;
    private int dataMode;
    private float primaryStateValue;
    private String radioMode;
    private String configPath;
    private boolean saved;
    private boolean active;

    ControlHub(Activity activity) {
        this.activity = activity;
    }

    void partitionItems(int numItems) {
        items = numItems;
    }

    void setRadioMode(String mode) {
        radioMode = mode;
    }

    void saveState() {
        saved = true;
    }

    /**
     * Clears the flag that saveState sets.
     */
    void updateBounds() {
        saved = false;
    }

    void updateProfile(float value) {
        primaryStateValue = value;
    }

    float getPrimaryStateValue() {
        return primaryStateValue;
    }

    /** The item the named scroll is on: none until items are partitioned. */
    int computeScrollState(String name, boolean flag, float x, float y, float z) {
        return 0;
    }

    void importConfig(String path) {
        configPath = path;
    }

    void updateConstructor(int value) {
        constructor = value;
    }

    /**
     * Resets only the float value and the radio mode; the item count, modes and path keep their
     * values.
     */
    void resetHandler() {
        primaryStateValue = 0f;
        radioMode = null;
    }

    void loadRandomData(int mode) {
        dataMode = mode;
    }

    void onDestroy() {
        active = false;
    }

    void onPause() {
        active = false;
    }

    void onResume() {
        active = true;
    }

    void onFocusChanged(boolean hasFocus) {
        active = hasFocus;
    }
}
