/*
 * Watches global layout passes of an ImeEditor to tell when the soft keyboard opens or closes. It
 * reports each change only once, with owner.keyboardVisible as the shared flag.
 */
package belreRia.eqConsPers.projectStatBr;

import android.graphics.Rect;
import android.view.ViewTreeObserver;

class KeyboardLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    final ImeEditor owner;

    KeyboardLayoutListener(ImeEditor owner) {
        this.owner = owner;
    }

    @Override
    public void onGlobalLayout() {
        Rect r = new Rect();
        //r will be populated with the coordinates of your view that area still visible.
        owner.getWindowVisibleDisplayFrame(r);
        int screenHeight = owner.getRootView().getHeight();
        // Keypad height is the root height minus the visible frame height. For example, root 2000
        // with frame 0..1200 gives 800, which is above 2000/4 = 500 when displayHeight is 2000, so
        // the keyboard counts as open.
        int keypadHeight = screenHeight - (r.bottom - r.top);
        boolean opened = keypadHeight > owner.displayHeight / 4;
        if (opened) {
            if (!owner.keyboardVisible) {
                owner.keyboardVisible = true;
                owner.onKeyboardShown(r.bottom);
            }
        } else if (owner.keyboardVisible) {
            owner.keyboardVisible = false;
            owner.host.onKeyboardHidden();
        }
    }
}
