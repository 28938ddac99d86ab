/*
 * Dismisses the dialog whichever button was pressed, because the button index is never checked.
 */
package belreRia.eqConsPers.projectStatBr;

import android.content.DialogInterface;

/** Closes the game's message dialog. */
class DialogClickListener implements DialogInterface.OnClickListener {
    final DialogHandler handler;

    DialogClickListener(DialogHandler handler) {
        this.handler = handler;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
