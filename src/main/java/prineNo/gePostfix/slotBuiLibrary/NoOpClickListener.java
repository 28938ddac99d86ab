package prineNo.gePostfix.slotBuiLibrary;

import android.content.DialogInterface;

/** No-op click callback */
class NoOpClickListener implements DialogInterface.OnClickListener {
    @Override
    public void onClick(DialogInterface dialog, int which) {
    }
}
