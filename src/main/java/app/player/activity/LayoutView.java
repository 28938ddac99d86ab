package app.player.activity;

import android.content.Context;
import android.widget.FrameLayout;

/** A plain container layer of the game activity's view tree. */
public class LayoutView extends FrameLayout {
    public LayoutView(Context context) {
        super(context);
    }
}
