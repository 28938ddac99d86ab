/*
 * Handles the positive button by dismissing the dialog, calling onPositive on
 * AppInfo.externalListener when one is set, and then calling AppInfo.openStorePage whether or not
 * a listener exists.
 */
package prineNo.endInte.inInstantiated;

import android.content.DialogInterface;

class DismissDialogListener implements DialogInterface.OnClickListener {
    final DialogTask dialogHost;
    DismissDialogListener(DialogTask dialogHost) {
        this.dialogHost = dialogHost;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        if (AppInfo.externalListener != null) {
            AppInfo.externalListener.onPositive();
        }
        AppInfo.openStorePage();
    }
}
