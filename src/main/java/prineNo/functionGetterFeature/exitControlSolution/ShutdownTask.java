/*
 * Runnable that releases each registered handler, detaches PollController's overlay view from its
 * parent if it has one, and then drops the overlay reference. It also resets byteCompId's overlay
 * and first-load flags and its layout params, so a later setup starts from nothing.
 */
package prineNo.functionGetterFeature.exitControlSolution;

import android.view.ViewGroup;

import app.ads.max.PollController;

// Releases the banners and takes the overlay off the screen.
class ShutdownTask implements Runnable {
    @Override
    public void run() {
        for (PollController m : operScheduler.handlers.values()) {
            m.release();
        }
        ViewGroup overlay = PollController.getOverlayView();
        // The parent check guards the cast and removal when the overlay was never added to a
        // layout.
        if (overlay != null && overlay.getParent() != null) {
            ((ViewGroup) overlay.getParent()).removeView(overlay);
        }
        PollController.setOverlayView(null);
        byteCompId.overlayAdded = false;
        byteCompId.layoutParams = null;
        byteCompId.overlayRequested = false;
        byteCompId.firstLoadRequested = false;
    }
}
