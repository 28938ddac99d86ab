/*
 * Takes one ready banner request off screen and shows an overlay in its place, then schedules the
 * final detach. The request is removed from its mode's page pool if that pool exists. Its target
 * view is then hidden, and its callback is told it was detached. After that, the controller's
 * showOverlay receives the request's index, mode, tag, message and hint. Cleanup runs later
 * through the scheduler, delayed by a remote config value in seconds.
 */
package app.ads.max.controller;

import android.view.View;

import shared.config.remote.constants.FeatureFlags;
import prineNo.functionGetterFeature.logging.AppLogger;
import shared.util.scheduling.TaskScheduler;

class PollController$PendingTaskRunner$RemoveAndScheduleTask implements Runnable {
    final PollController$PendingTaskRunner runner;
    final BannerRequest request;

    PollController$PendingTaskRunner$RemoveAndScheduleTask(PollController$PendingTaskRunner runner, BannerRequest request) {
        this.runner = runner;
        this.request = request;
    }

    @Override
    public void run() {
        AppLogger.d(decoding.StringDecoder.decodeFirst(new byte[]{}, new byte[]{}, (byte) 106), decoding.StringDecoder.decodeSecond((byte) 106, new byte[]{}, new byte[]{}));
        AdRequestQueues slot = runner.owner.getPagePool(request.getMode());
        // A missing pool for this mode is only skipped; hiding the view, the callback and the
        // overlay still run.
        if (slot != null) {
            AppLogger.d(decoding.StringDecoder.decodeFirst(new byte[]{}, new byte[]{}, (byte) 106), decoding.StringDecoder.decodeFirst(new byte[]{}, new byte[]{}, (byte) 106) + request);
            slot.allItems.remove(request);
        }
        // INVISIBLE hides the view but keeps its layout space, unlike GONE.
        request.getTarget().setVisibility(View.INVISIBLE);
        request.getCallback().onDetached();
        AppLogger.d(decoding.StringDecoder.decodeFirst(new byte[]{}, new byte[]{}, (byte) 106), decoding.StringDecoder.decodeFirst(new byte[]{}, new byte[]{}, (byte) 106));
        runner.owner.showOverlay(request.getIndex(), request.getMode(),
                request.getTag(), request.getMessage(), request.getHint());
        AppLogger.d(decoding.StringDecoder.decodeFirst(new byte[]{}, new byte[]{}, (byte) 106), decoding.StringDecoder.decodeThird(new byte[]{}, (byte) 106, new byte[]{}));
        AppLogger.d(decoding.StringDecoder.decodeFirst(new byte[]{}, new byte[]{}, (byte) 106), decoding.StringDecoder.decodeFirst(new byte[]{}, new byte[]{}, (byte) 106) + request.toString());
        AppLogger.d(decoding.StringDecoder.decodeFirst(new byte[]{}, new byte[]{}, (byte) 106), decoding.StringDecoder.decodeSecond((byte) 106, new byte[]{}, new byte[]{}));
        // The config value is read as seconds and turned into milliseconds; for example 1.5 gives
        // 1500 ms, and the long cast drops any fractional millisecond.
        TaskScheduler.schedule(new PollController$PendingTaskRunner$RemoveAndScheduleTask$CleanupRunnable(this), (long) (FeatureFlags.getConfigFloat03() * 1000f));
    }
}
