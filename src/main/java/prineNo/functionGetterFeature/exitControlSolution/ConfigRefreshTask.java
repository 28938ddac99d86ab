/*
 * Runs a refresh pass. It switches coBasePrefix into test mode and reads memory sizes for the
 * current activity. It then swaps in the activity from dataArrCombo and pushes it to the
 * PollControllers held by operScheduler. Handlers are refreshed only when attached, or when the
 * scheduler mode is ALWAYS.
 */
package prineNo.functionGetterFeature.exitControlSolution;

import decoding.StringDecoder;

import belreRia.eqConsPers.projectStatBr.dataArrCombo;
import app.player.activity.BaseGameActivity;

import prineNo.endInte.inInstantiated.coBasePrefix;
import prineNo.endInte.inInstantiated.memorylog.MemoryMonitor;
import prineNo.functionGetterFeature.logging.AppLogger;

import app.ads.max.PollController;

class ConfigRefreshTask implements Runnable {
        @Override
        public void run() {
            coBasePrefix.setTestMode(true);
            try {
                // This reads the previous currentActivity, because the reassignment comes after
                // this block.
                String[] memorySizes = MemoryMonitor.getMemorySizes(operScheduler.currentActivity);
                // The parsed value is discarded; a malformed value only gets logged.
                if (memorySizes[1].indexOf(StringDecoder.decodeKeyFirst((byte) 57, new byte[]{}, new byte[]{})) != -1) {
                    Float.valueOf(memorySizes[1].replace(StringDecoder.decodeKeyFirst((byte) 57, new byte[]{}, new byte[]{}), ""));
                }
            } catch (Exception e) {
                AppLogger.error(StringDecoder.decodeKeyMiddle(new byte[]{}, (byte) 57, new byte[]{}), e.getMessage());
            }
            // The activity is replaced before the loop, so every refreshed handler receives the
            // new one.
            operScheduler.currentActivity = (BaseGameActivity) dataArrCombo.getActivity();
            for (PollController handler : operScheduler.handlers.values()) {
                if (handler.isAttached() || operScheduler.getMode() == ScheduleMode.ALWAYS) {
                    // The activity is updated first, and the reopen and banner reattach calls then
                    // get the same instance.
                    handler.updateActivity(operScheduler.currentActivity);
                    handler.reopenIfClosed(operScheduler.currentActivity);
                    handler.reattachBanner(operScheduler.currentActivity);
                }
            }
        }
    }
