/*
 * Runs the activity's start-up sequence. It loads native libraries first, then wires up the dialog
 * handler and the dataArrCombo and configurationMes setup, and sends an event and a log line. It
 * then stores the EGL configuration and creates the video and text-field helpers, sending a second
 * event at the end.
 */
package belreRia.eqConsPers.projectStatBr;

import decoding.StringDecoder;

import prineNo.endInte.inInstantiated.parInteger.EventReporter;
import prineNo.functionGetterFeature.logging.AppLogger;

import app.player.activity.BaseGameActivity;
import app.player.activity.GameActivity;

public class InitTask implements Runnable {
    final BaseGameActivity  activity;

    public InitTask(BaseGameActivity activity) {
        this.activity = activity;
    }

    @Override // java.lang.Runnable
    public void run()
    {
        activity.loadNativeLibraries();
        // BaseGameActivity.instance must already be set and must be a GameActivity, or this cast
        // throws.
        BaseGameActivity.instance.messageHandler = new DialogHandler((GameActivity) BaseGameActivity.instance);
        dataArrCombo.setupActivity(BaseGameActivity.instance);
        configurationMes.seCompile(BaseGameActivity.instance);
        EventReporter.getInstance().sendEventWithProps(activity.getApplicationContext(),
                StringDecoder.decode(new byte[]{}, (byte)127, new byte[]{}), StringDecoder.decode(new byte[]{}, (byte)127, new byte[]{}));
        AppLogger.log(StringDecoder.decode(new byte[]{}, (byte)127, new byte[]{}), StringDecoder.decodeTrailingKey(new byte[]{}, new byte[]{}, (byte)127));
        activity.eglConfig = BaseGameActivity.audiModeling();
        // The helpers are created only when absent, so running the task again keeps the existing
        // instances; both are handed activity.rootContainer.
        if (activity.videoHelper == null) {
            activity.videoHelper = new bracSuspend(BaseGameActivity.instance, activity.rootContainer);
        }
        if (activity.textFields == null) {
            activity.textFields = new configurationMes(activity.rootContainer);
        }
        EventReporter.getInstance().sendEventWithProps(activity.getApplicationContext(),
                StringDecoder.decode(new byte[]{}, (byte)127, new byte[]{}), StringDecoder.decode(new byte[]{}, (byte)127, new byte[]{}));
    }
}
