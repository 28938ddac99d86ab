/*
 * Handles a neutral-button click by reporting the stored compRobustProcedure.resultCode together
 * with the value 1. Neither the dialog nor the clicked button index is consulted.
 */
package prineNo.endInte.inInstantiated;

import android.content.DialogInterface;

class DialogClickListener implements DialogInterface.OnClickListener {
    final DialogButtonTask owner;

    DialogClickListener(DialogButtonTask owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int which) {
        compRobustProcedure.reportResult(compRobustProcedure.resultCode, 1);
    }
}
