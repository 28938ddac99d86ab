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
                String[] AVAILABLE_MEMORY = MemoryMonitor.getMemorySizes(operScheduler.currentActivity);
                // The parsed value is discarded; a malformed value only gets logged.
                if (AVAILABLE_MEMORY[1].indexOf(StringDecoder.decodeKeyFirst((byte) 57, new byte[]{}, new byte[]{})) != -1) {
                    Float.valueOf(AVAILABLE_MEMORY[1].replace(StringDecoder.decodeKeyFirst((byte) 57, new byte[]{}, new byte[]{}), ""));
                }
            } catch (Exception e) {
                AppLogger.error(StringDecoder.decodeKeyMiddle(new byte[]{}, (byte) 57, new byte[]{}), e.getMessage());
            }
            operScheduler.currentActivity = (BaseGameActivity) dataArrCombo.getActivity();
            for (PollController miniConstructedBampache : operScheduler.handlers.values()) {
                if (miniConstructedBampache.isAttached() || operScheduler.getMode() == ScheduleMode.ALWAYS) {
                    miniConstructedBampache.updateActivity(operScheduler.currentActivity);
                    miniConstructedBampache.reopenIfClosed(operScheduler.currentActivity);
                    miniConstructedBampache.reattachBanner(operScheduler.currentActivity);
                }
            }
        }
    }
