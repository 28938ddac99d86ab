/*
 * When the procedure dialog is cancelled, reports result code 2, using the shared resultCode field
 * as the id.
 */
package prineNo.endInte.inInstantiated;

import android.content.DialogInterface;

class CancelListener implements DialogInterface.OnCancelListener {
    final NegativeButtonDialogRunnable parent;

    CancelListener(NegativeButtonDialogRunnable parent) {
        this.parent = parent;
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        compRobustProcedure.reportResult(compRobustProcedure.resultCode, 2);
    }
}
