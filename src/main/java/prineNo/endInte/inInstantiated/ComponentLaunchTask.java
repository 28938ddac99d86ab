/*
 * Starts an activity of another package, named by package and class, in a new task from the
 * application context of coBasePrefix's current activity. Any failure is logged rather than
 * thrown.
 */
package prineNo.endInte.inInstantiated;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;

import decoding.StringDecoder;

import prineNo.functionGetterFeature.logging.AppLogger;

class ComponentLaunchTask implements Runnable {
    final String packageName;
    final String className;
    ComponentLaunchTask(String packageName, String className) {
        this.packageName = packageName;
        this.className = className;
    }

    @Override
    public void run() {
        try {
            AppLogger.error(StringDecoder.decodeString((byte) 56, new byte[]{}, new byte[]{}), StringDecoder.decodeBytes(new byte[]{}, new byte[]{}, (byte) 56));
            // The application context is not an activity, so the intent needs
            // FLAG_ACTIVITY_NEW_TASK, added below, or startActivity throws.
            Context appContext = coBasePrefix.getActivity().getApplicationContext();
            Intent launchIntent = new Intent(StringDecoder.decodeString((byte) 56, new byte[]{}, new byte[]{}));
            launchIntent.addCategory(StringDecoder.decodeText(new byte[]{}, (byte) 56, new byte[]{}));
            launchIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            launchIntent.setComponent(new ComponentName(packageName, className));
            appContext.startActivity(launchIntent);
        } catch (Exception e) {
            // Reached for ActivityNotFoundException when no installed activity matches the
            // component, and for any other runtime failure.
            AppLogger.error(StringDecoder.decodeString((byte) 56, new byte[]{}, new byte[]{}), e.getMessage());
        }
    }
}
