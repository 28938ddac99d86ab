package app.player.activity;

import android.app.Activity;
import android.widget.RelativeLayout;

/** Owns the game activity's top overlay layer. */
class OverlayController {
    final Activity activity;
    final RelativeLayout layer;

    OverlayController(Activity activity, RelativeLayout layer) {
        this.activity = activity;
        this.layer = layer;
    }
}
