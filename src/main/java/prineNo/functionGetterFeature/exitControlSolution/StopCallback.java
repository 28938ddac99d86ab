/*
 * Restriction listener that logs a message and posts work to the main thread. That work globally
 * disables PollController, passes each handler to ExitManager.setupEntry and then sends a simple
 * event.
 */
package prineNo.functionGetterFeature.exitControlSolution;

import decoding.StringDecoder;

import prineNo.endInte.inInstantiated.Profiler;
import prineNo.endInte.inInstantiated.parInteger.EventReporter;
import prineNo.functionGetterFeature.logging.AppLogger;

import app.ads.max.PollController;

class StopCallback implements Profiler.RestrictionListener {

    @Override
    public void onRestricted() {
        AppLogger.info(ExitManager.getLogTag(), StringDecoder.decode(new byte[]{}, new byte[]{}, (byte) 0x28));
        operScheduler.postToMainThread(new Runnable() {
            @Override
            public void run() {
                // Disabling comes before the per-handler setup, and all of it runs inside the
                // posted runnable rather than on the calling thread.
                PollController.setGloballyDisabled(true);

                for (PollController handler : operScheduler.handlers.values()) {
                    ExitManager.setupEntry(handler);
                }

                EventReporter.getInstance().sendSimpleEvent(StringDecoder.decodeWith(new byte[]{}, (byte) 0x9F, new byte[]{}), "");
            }
        });
    }
}
