/*
 * Dialog button handler that only dismisses the dialog, whichever button was pressed; AppNotifier
 * uses it for the exit dialog's negative button.
 */
package prineNo.functionGetterFeature.appLifecycle;

import android.content.DialogInterface;

class DismissListener implements DialogInterface.OnClickListener 
{
    final AppNotifier notifier;

    DismissListener(AppNotifier appNotifier)
    {
        notifier = appNotifier;
    }

    @Override
    public void onClick(DialogInterface dialog, int which)
    {
        dialog.dismiss();
    }
}
