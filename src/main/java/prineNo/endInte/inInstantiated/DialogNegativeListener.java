/*
 * Handles the negative button by dismissing the dialog first, then calling onNegative on
 * AppInfo.externalListener if one is set; with no listener, the click only closes the dialog.
 */
package prineNo.endInte.inInstantiated;

import android.content.DialogInterface;

class DialogNegativeListener implements DialogInterface.OnClickListener {
    final DialogTask dialogHost;
    DialogNegativeListener(DialogTask dialogHost) {
        this.dialogHost = dialogHost;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        if (AppInfo.externalListener != null) {
            AppInfo.externalListener.onNegative();
        }
    }
}
