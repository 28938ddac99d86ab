/*
 * Positive-button handler for the exit dialog: it dismisses the dialog first, then calls
 * ActivityStack.exitApp with the context given at construction, which ends the VM.
 */
package prineNo.functionGetterFeature.appLifecycle;

import android.content.Context;
import android.content.DialogInterface;

class ExitClickListener implements DialogInterface.OnClickListener 
{
    final Context context;
    final AppNotifier notifier;
     
    ExitClickListener(AppNotifier appNotifier, Context context)
    {
        notifier = appNotifier;
        this.context = context;
    }

    @Override
    public void onClick(DialogInterface dialog, int which)
    {
        dialog.dismiss();
        ActivityStack.getInstance().exitApp(context);
    }
}
