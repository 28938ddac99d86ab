/*
 * Runs one start step for an event. If the left-side helper defers it, a retry runnable is queued
 * and nothing else happens. Otherwise the dismissed and active3 flags are cleared, the seconds
 * elapsed since startTimeMillis are stored, an event built from the name and parameter is
 * reported, and a show is scheduled after the shared load timeout.
 */
package app.ads.max.controller;

import shared.reporting.events.EventReporter;
import prineNo.functionGetterFeature.logging.DateUtils;

class PollController$StartWorkerTask implements Runnable {
    final PollController owner;
    final String eventName;
    final String eventParam;

    PollController$StartWorkerTask(PollController owner, String eventName, String eventParam) {
        this.owner = owner;
        this.eventName = eventName;
        this.eventParam = eventParam;
    }

    @Override
    public void run() {
        // A true result means the retry runnable now owns this step, so the early return leaves
        // the flags, timing and report untouched.
        if (owner.leftHelper.deferUntilReady(new PollController$StartWorkerTask$StartWorkerRunnable(this))) {
            return;
        }

        owner.dismissed = false;
        owner.active3 = false;
        long resumedAt = System.currentTimeMillis();
        owner.lastElapsedSeconds = DateUtils.elapsedSeconds(owner.startTimeMillis, resumedAt);
        EventReporter.report(decoding.StringDecoder.decodeThird(new byte[]{}, (byte) -49, new byte[]{}), decoding.StringDecoder.decodeSecond((byte) -49, new byte[]{}, new byte[]{}) + eventName + decoding.StringDecoder.decodeSecond((byte) -49, new byte[]{}, new byte[]{}) + eventParam);
        // Uses the same static loadTimeoutMillis as the dispatch path.
        owner.scheduleShow(PollController.loadTimeoutMillis);
    }
}
