/*
 * Runs one dispatch step for an event. If the right-side helper defers it, a retry runnable is
 * queued and nothing else happens. Otherwise the controller's keepAlive and closing2 flags are
 * cleared, the seconds elapsed since elapsedBase are stored, an event carrying the name and
 * parameter is reported, and a refresh is scheduled after the shared load timeout.
 */
package app.ads.max.controller;

import shared.reporting.events.EventReporter;
import prineNo.functionGetterFeature.logging.DateUtils;

class PollController$DispatchTask implements Runnable {
    final PollController owner;
    final String eventName;
    final String eventParam;

    PollController$DispatchTask(PollController owner, String eventName, String eventParam) {
        this.owner = owner;
        this.eventName = eventName;
        this.eventParam = eventParam;
    }

    @Override
    public void run() {
        // A true result means the step was handed off to the retry runnable, so returning keeps
        // the state changes and report from happening now.
        if (owner.rightHelper.deferUntilReady(new PollController$DispatchTask$DispatchRunnable(this))) {
            return;
        }

        owner.keepAlive = false;
        owner.closing2 = false;
        long resumedAt = System.currentTimeMillis();
        owner.lastElapsed = DateUtils.elapsedSeconds(owner.elapsedBase, resumedAt);
        EventReporter.report(decoding.StringDecoder.decodeThird(new byte[]{}, (byte) -49, new byte[]{}), decoding.StringDecoder.decodeFirst(new byte[]{}, new byte[]{}, (byte) -49) + eventName + decoding.StringDecoder.decodeSecond((byte) -49, new byte[]{}, new byte[]{}) + eventParam);
        owner.scheduleRefresh(PollController.loadTimeoutMillis);
    }
}
