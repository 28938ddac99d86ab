/*
 * Runs one named action when executed. The name is first turned into a branch index, and each
 * branch does one thing: it posts an event, invokes an overlay callback, logs a popup status,
 * opens a URL taken from settings, or starts an implicit activity intent built from the package
 * name. A setting read once at the start of run chooses among the last three outcomes for the
 * branches that use it. Failures inside the try-guarded branches are logged rather than rethrown.
 */
package prineNo.endInte.inInstantiated;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import decoding.StringDecoder;

import prineNo.endInte.inInstantiated.signContainment.EventDispatcher;
import prineNo.functionGetterFeature.invCandidateAssembly.DefaultPopupHost;
import prineNo.functionGetterFeature.logging.AppLogger;

/**
 * Holds only the action name. Each run call works everything out again from the current settings,
 * so the same instance can be run more than once.
 */
class ActionRunnable implements Runnable {
    final String actionName;

    ActionRunnable(String actionName) {
        this.actionName = actionName;
    }

    @Override
    public void run() {
        AppLogger.debug(StringDecoder.decodeKeyFirst((byte) 56, new byte[]{}, new byte[]{}), StringDecoder.decodeKeyFirst((byte) 56, new byte[]{}, new byte[]{}) + actionName);
        // Read once and shared by cases 0, 3 and 4. It may be null or empty, which later checks
        // guard against with TextUtils.isEmpty or by calling equals on the decoded constant.
        String s = AppInfo.getSetting(StringDecoder.decodeKeyFirst((byte) 56, new byte[]{}, new byte[]{}));
        // Map the action name to a branch index: match on the hash, then confirm with equals
        int action;
        // Six names are recognised. A string whose hash matches a case label but whose text
        // differs fails the equals check, gets -1, and reaches the default branch.
        switch (actionName.hashCode()) {
            case -1752090986:
                action = actionName.equals(StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) 56)) ? 3 : -1;
                break;
            case -1371179664:
                action = actionName.equals(StringDecoder.decodeKeyMiddle(new byte[]{}, (byte) 56, new byte[]{})) ? 0 : -1;
                break;
            case -1284305923:
                action = actionName.equals(StringDecoder.decodeKeyMiddle(new byte[]{}, (byte) 56, new byte[]{})) ? 2 : -1;
                break;
            case 716725570:
                action = actionName.equals(StringDecoder.decodeKeyMiddle(new byte[]{}, (byte) 56, new byte[]{})) ? 1 : -1;
                break;
            case 926873033:
                action = actionName.equals(StringDecoder.decodeKeyMiddle(new byte[]{}, (byte) 56, new byte[]{})) ? 4 : -1;
                break;
            case 2138545338:
                action = actionName.equals(StringDecoder.decodeKeyFirst((byte) 56, new byte[]{}, new byte[]{})) ? 5 : -1;
                break;
            default:
                action = -1;
                break;
        }
        // Each index from 0 to 5 comes from exactly one name, and -1 means the name was not
        // matched.
        switch (action) {
            case 0:
                try {
                    // Calling equals on the decoded constant rather than on s keeps this test
                    // false, instead of throwing, when s is null. The status is logged only when
                    // both conditions hold; otherwise the checks below decide.
                    if (StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) 56).equals(s) && AppInfo.getPackageName().endsWith(StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) 56))) {
                        DefaultPopupHost.getInstance().logStatus();
                    } else if (!TextUtils.isEmpty(s) && s.equals(StringDecoder.decodeKeyMiddle(new byte[]{}, (byte) 56, new byte[]{}))) {
                        // Reached only when s is non-empty and equals a second decoded value. An
                        // empty URL setting makes this branch do nothing.
                        String url = AppInfo.getSetting(StringDecoder.decodeKeyFirst((byte) 56, new byte[]{}, new byte[]{}));
                        if (!TextUtils.isEmpty(url)) {
                            coBasePrefix.openUrl(url);
                        }
                    } else {
                        // Fallback for every other s, including null or empty. The intent names no
                        // target class, so the system resolves it by its action string.
                        Context context = coBasePrefix.getActivity();
                        Intent intent = new Intent();
                        intent.putExtra(StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) 56), AppInfo.getSetting(StringDecoder.decodeKeyFirst((byte) 56, new byte[]{}, new byte[]{})));
                        // The action is the app's package name followed by a decoded suffix, so it
                        // changes with the package the code runs in.
                        intent.setAction(AppInfo.getPackageName() + StringDecoder.decodeKeyMiddle(new byte[]{}, (byte) 56, new byte[]{}));
                        context.startActivity(intent);
                    }
                } catch (Exception e) {
                    // Only Exception is caught here, while cases 3, 4 and 5 catch Throwable, so an
                    // Error thrown in this branch propagates out of run.
                    AppLogger.error(e);
                }
                break;
            case 1:
                // Cases 1 and 2 differ only in the event code, 10 or 11. Neither passes a payload,
                // and both sit outside any try block.
                EventDispatcher.getInstance().postEvent(10, null);
                break;
            case 2:
                EventDispatcher.getInstance().postEvent(11, null);
                break;
            case 5:
                AppLogger.debug(StringDecoder.decodeKeyFirst((byte) 56, new byte[]{}, new byte[]{}), StringDecoder.decodeKeyMiddle(new byte[]{}, (byte) 56, new byte[]{}));
                try {
                    // The callback is optional; when none is set, this case only logs.
                    if (coBasePrefix.overlayCallback != null) {
                        AppLogger.debug(StringDecoder.decodeKeyFirst((byte) 56, new byte[]{}, new byte[]{}), StringDecoder.decodeKeyFirst((byte) 56, new byte[]{}, new byte[]{}));
                        coBasePrefix.overlayCallback.invoke();
                    }
                } catch (Throwable e) {
                    AppLogger.error(StringDecoder.decodeKeyFirst((byte) 56, new byte[]{}, new byte[]{}), StringDecoder.decodeKeyFirst((byte) 56, new byte[]{}, new byte[]{}) + e.getMessage());
                }
                break;
            case 4:
                try {
                    Context activity = coBasePrefix.getActivity();
                    // Unlike case 0, the first test is a substring match, and it runs before the
                    // exact-match URL test. So when s satisfies both, the intent path wins.
                    if (!TextUtils.isEmpty(s) && s.contains(StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) 56))) {
                        Intent intent = new Intent();
                        intent.putExtra(StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) 56), StringDecoder.decodeKeyMiddle(new byte[]{}, (byte) 56, new byte[]{}));
                        intent.setAction(AppInfo.getPackageName() + StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) 56));
                        activity.startActivity(intent);
                    } else if (!TextUtils.isEmpty(s) && s.equals(StringDecoder.decodeKeyMiddle(new byte[]{}, (byte) 56, new byte[]{}))) {
                        // This branch and the fallback pass the activity to the two-argument
                        // getSetting overload, whereas case 0 uses the one-argument form.
                        String url = AppInfo.getSetting(StringDecoder.decodeKeyFirst((byte) 56, new byte[]{}, new byte[]{}), activity);
                        if (!TextUtils.isEmpty(url)) {
                            coBasePrefix.openUrl(url);
                        }
                    } else {
                        Intent intent = new Intent();
                        // The extra's value is a fresh settings lookup, not s itself.
                        intent.putExtra(StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) 56), AppInfo.getSetting(StringDecoder.decodeKeyFirst((byte) 56, new byte[]{}, new byte[]{}), activity));
                        intent.setAction(AppInfo.getPackageName() + StringDecoder.decodeKeyMiddle(new byte[]{}, (byte) 56, new byte[]{}));
                        activity.startActivity(intent);
                    }
                } catch (Throwable e) {
                    AppLogger.error(StringDecoder.decodeKeyFirst((byte) 56, new byte[]{}, new byte[]{}), StringDecoder.decodeKeyMiddle(new byte[]{}, (byte) 56, new byte[]{}) + e.getMessage());
                }
                break;
            case 3:
                try {
                    // Same three-way structure as case 4. Only the decoded keys, extra values and
                    // log text differ.
                    Context activity = coBasePrefix.getActivity();
                    if (!TextUtils.isEmpty(s) && s.contains(StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) 56))) {
                        Intent intent = new Intent();
                        intent.putExtra(StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) 56), StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) 56));
                        intent.setAction(AppInfo.getPackageName() + StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) 56));
                        activity.startActivity(intent);
                    } else if (!TextUtils.isEmpty(s) && s.equals(StringDecoder.decodeKeyMiddle(new byte[]{}, (byte) 56, new byte[]{}))) {
                        String url = AppInfo.getSetting(StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) 56), activity);
                        if (!TextUtils.isEmpty(url)) {
                            coBasePrefix.openUrl(url);
                        }
                    } else {
                        Intent intent = new Intent();
                        intent.putExtra(StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) 56), AppInfo.getSetting(StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) 56), activity));
                        intent.setAction(AppInfo.getPackageName() + StringDecoder.decodeKeyMiddle(new byte[]{}, (byte) 56, new byte[]{}));
                        activity.startActivity(intent);
                    }
                } catch (Throwable e) {
                    AppLogger.error(StringDecoder.decodeKeyFirst((byte) 56, new byte[]{}, new byte[]{}), StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) 56) + e.getMessage());
                }
                break;
            default:
                // Reached for any name outside the six, including hash collisions. The name is
                // logged and nothing else happens.
                AppLogger.debug(StringDecoder.decodeKeyFirst((byte) 56, new byte[]{}, new byte[]{}), StringDecoder.decodeKeyFirst((byte) 56, new byte[]{}, new byte[]{}) + this.actionName);
                break;
        }
    }
}
