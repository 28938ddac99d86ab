/*
 * Dialog button handler that reports compRobustProcedure's current resultCode with status 0, where
 * ProcedureCancelListener reports the same code with 2.
 */
package prineNo.endInte.inInstantiated;

import android.content.DialogInterface;

class ProcedureClickListener implements DialogInterface.OnClickListener {
    final PositiveButtonDialogRunnable owner;
    ProcedureClickListener(PositiveButtonDialogRunnable owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        compRobustProcedure.reportResult(compRobustProcedure.resultCode, 0);
    }
}
