/*
 * Shows short or long toasts and a non-cancelable exit confirmation dialog. The toast methods
 * without a context target the top tracked activity of ActivityStack and swallow any exception, so
 * with no tracked activity no toast is shown. The dialog's negative button only dismisses it,
 * while the positive button dismisses it and then runs ActivityStack.exitApp with the same
 * context.
 */
package prineNo.functionGetterFeature.appLifecycle;

import android.app.AlertDialog;
import android.content.Context;
import android.widget.Toast;

import decoding.StringDecoder;

public class AppNotifier 
{
    public static AppNotifier getInstance()
    {
        return AppNotifierHolder.instance;
    }
    
    AppNotifier() {}
    
    public static void showShortToast(String str)
    {
        try 
        {
            showShortToast(ActivityStack.getInstance().getTopActivity(), str);
        } 
        catch (Exception e) 
        {
            // Intentionally blank, we may catch an NPE if ActivityStack is initialized but topActivity is null
        }
    }
    
    public static void showShortToast(Context context, String text)
    {
        Toast.makeText(context, text, Toast.LENGTH_SHORT).show();
    }
    
    public static void showLongToast(String str)
    {
        try 
        {
            showLongToast(ActivityStack.getInstance().getTopActivity(), str);
        } 
        catch (Exception e) 
        {
            // Intentionally blank, we may catch an NPE if ActivityStack is initialized but topActivity is null
        }
    }
    
    public static void showLongToast(Context context, String text)
    {
        Toast.makeText(context, text, Toast.LENGTH_LONG).show();
    }

    public void showExitDialog(Context context)
    {
        final AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setIcon(context.getApplicationInfo().icon);
        // labelRes is a resource id, so the int overload of setTitle is used and looks up the
        // string.
        builder.setTitle(context.getApplicationInfo().labelRes);
        builder.setMessage(StringDecoder.decodeByteFirst((byte) 52, new byte[] {}, new byte[] {}));
        // With cancel disabled, the back key and outside taps do not close the dialog; only its
        // two buttons do.
        builder.setCancelable(false);

        builder.setNegativeButton(StringDecoder.decodeByteFirst((byte) 52, new byte[] {}, new byte[] {}), new DismissListener(this));

        builder.setPositiveButton(StringDecoder.decodeByteMiddle(new byte[] {}, (byte) 52, new byte[] {}), new ExitClickListener(this, context));
        builder.create();
        builder.show();
    }
}
