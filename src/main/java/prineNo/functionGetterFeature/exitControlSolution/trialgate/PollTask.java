/*
 * On each run, resets every registered PollController and offers it the current activity, then
 * picks at most one handler to attach to that activity. In QUEUED and QUEUED_PRIORITY modes the
 * pick follows operScheduler's pending-entry order and also requires the handler to be attached;
 * in other modes the first visible handler in the map wins. A successful pick resets operScheduler
 * and, unless TrialGate.flagMatched is set, records the load time. Shared state lives in static
 * fields of operScheduler and TrialGate.
 */
package prineNo.functionGetterFeature.exitControlSolution.trialgate;

import decoding.StringDecoder;

import prineNo.functionGetterFeature.exitControlSolution.ScheduleMode;
import prineNo.functionGetterFeature.exitControlSolution.operScheduler;
import prineNo.functionGetterFeature.logging.AppLogger;
import prineNo.gePostfix.robQueue.lifeInva;

import java.util.ArrayList;

import app.ads.max.PendingEntry;
import app.ads.max.PollController;

class PollTask implements Runnable {
    final TrialGate host;

    PollTask(TrialGate host) { this.host = host; }

    @Override
    public void run() {
        // reset every handler's page index and hand it the current activity
        for (PollController handler : operScheduler.handlers.values()) {
            AppLogger.error(
                    StringDecoder.decodeMiddleKey(new byte[]{}, (byte) 228, new byte[]{}),
                    handler.getAppId() + StringDecoder.decodeLeadingKey((byte) 228, new byte[]{}, new byte[]{})
            );
            handler.setPageIndex(0);
            handler.showAdIfReady(operScheduler.currentActivity);
        }
        if (operScheduler.verbose) {
            AppLogger.log(TrialGate.logTag, StringDecoder.decodeLeadingKey((byte) 228, new byte[]{}, new byte[]{}));
        } else {
            // Verbose mode only logs and skips the window check; otherwise run stops here when
            // TrialGate.isWithinWindow() is false.
            if (!TrialGate.isWithinWindow()) return;
        }
        lifeInva.signContainment(StringDecoder.decodeMiddleKey(new byte[]{}, (byte) 228, new byte[]{}), null);
        if (operScheduler.getMode() == ScheduleMode.QUEUED
                || operScheduler.getMode() == ScheduleMode.QUEUED_PRIORITY) {
            AppLogger.log(TrialGate.logTag, StringDecoder.decodeTrailingKey(new byte[]{}, new byte[]{}, (byte) 228));
            // 遍历配置，找到第一个应该load的，开始执行一次loading
            ArrayList<PendingEntry> configs = operScheduler.getPendingEntries();
            // Entries are tried in list order, so earlier entries have priority: with entries A
            // and B both eligible, only A is attached and counted.
            for (int i = 0; i < configs.size(); i++) {
                PendingEntry ads = configs.get(i);
                AppLogger.log(TrialGate.logTag, StringDecoder.decodeTrailingKey(new byte[]{}, new byte[]{}, (byte) 228) + ads.getName());
                try {
                    PollController handler = operScheduler.handlers.get(ads.getName());
                    // A name with no registered handler gets null from the map and is skipped
                    // rather than failing.
                    if (handler != null && handler.isVisible(operScheduler.currentActivity) && handler.isAttached()) {
                        lifeInva.signContainment(StringDecoder.decodeLeadingKey((byte) 228, new byte[]{}, new byte[]{}), handler.getAppId());
                        handler.attachActivity2(operScheduler.currentActivity);
                        // Counting the entry and resetting the scheduler happen before the return,
                        // so the next run starts from a fresh scheduler state.
                        ads.increment();
                        operScheduler.reset();
                        if (!TrialGate.flagMatched) PollController.markLoadTime();
                        return;
                    }
                } catch (Exception e) {
                    AppLogger.error(TrialGate.logTag, e.getMessage());
                }
            }
            // An empty pending list returns without the later signContainment calls.
            if (configs.size() == 0) return;
            lifeInva.signContainment(StringDecoder.decodeTrailingKey(new byte[]{}, new byte[]{}, (byte) 228), null);
        } else {
            // take the first handler that is visible for the current activity
            for (PollController handler : operScheduler.handlers.values()) {
                if (handler.isVisible(operScheduler.currentActivity)) {
                    AppLogger.log(TrialGate.logTag, StringDecoder.decodeLeadingKey((byte) 228, new byte[]{}, new byte[]{}) + handler.getAppId());
                    handler.attachActivity2(operScheduler.currentActivity);
                    operScheduler.reset();
                    lifeInva.signContainment(StringDecoder.decodeLeadingKey((byte) 228, new byte[]{}, new byte[]{}), handler.getAppId());
                    if (!TrialGate.flagMatched) PollController.markLoadTime();
                    return;
                }
            }
            lifeInva.signContainment(StringDecoder.decodeTrailingKey(new byte[]{}, new byte[]{}, (byte) 228), null);
        }
        lifeInva.signContainment(StringDecoder.decodeTrailingKey(new byte[]{}, new byte[]{}, (byte) 228), null);
    }
}
