/*
 * Dialog button handler that reports compRobustProcedure's current resultCode with status 2, where
 * ProcedureClickListener reports the same code with 0; the second argument tells the two buttons
 * apart.
 */
package prineNo.endInte.inInstantiated;

import android.content.DialogInterface;

class ProcedureCancelListener implements DialogInterface.OnClickListener {
    final NegativeButtonDialogRunnable owner;
    ProcedureCancelListener(NegativeButtonDialogRunnable owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        compRobustProcedure.reportResult(compRobustProcedure.resultCode, 2);
    }
}
