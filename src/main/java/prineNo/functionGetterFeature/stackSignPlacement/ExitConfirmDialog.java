/*
 * Shows a modal two-button confirmation dialog. The positive button passes the same context to
 * ActivityStack.getInstance().exitApp, and the negative button only dismisses the dialog.
 * getInstance hands out one shared object, and show builds a new dialog on each call.
 */
package prineNo.functionGetterFeature.stackSignPlacement;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;

import decoding.StringDecoder;

import prineNo.functionGetterFeature.appLifecycle.ActivityStack;

public class ExitConfirmDialog {

    /**
     * Returns the object held by ExitConfirmDialogHolder, so every caller gets the same one. The
     * class has no fields, so sharing it carries no state between calls.
     */
    public static ExitConfirmDialog getInstance() { return ExitConfirmDialogHolder.instance; }

    public void show(Context context) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setMessage(StringDecoder.decode(new byte[0], new byte[0], (byte) 200));
        builder.setPositiveButton(StringDecoder.decode(new byte[0], new byte[0], (byte) 200), new DialogInterface.OnClickListener() {
            @Override // android.content.DialogInterface.OnClickListener
            public void onClick(DialogInterface dialog, int which) {
                // Exits through the shared activity stack, using the context the dialog was shown
                // with.
                ActivityStack.getInstance().exitApp(context);
            }
        });
        builder.setNegativeButton(StringDecoder.decodeKeyMiddle(new byte[0], (byte) 200, new byte[0]), new DialogInterface.OnClickListener() {
            @Override // android.content.DialogInterface.OnClickListener
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        Dialog dialog = builder.create();
        // With cancelable off, the back key and outside taps do not close the dialog, so the user
        // must press one of the two buttons.
        dialog.setCancelable(false);
        dialog.show();
    }
}
