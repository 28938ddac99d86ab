package prineNo.functionGetterFeature.exitControlSolution;

import app.ads.max.PollController;

// Moves the banners to the top (position 0) or bottom edge, with a fixed height when asked.
class LayoutTask implements Runnable {
    final int position;
    final int length;
    final boolean fixedHeight;

    LayoutTask(int position, int length, boolean fixedHeight) {
        this.position = position;
        this.length = length;
        this.fixedHeight = fixedHeight;
    }

    @Override
    public void run() {
        byteCompId.alignTop = position <= 0;
        byteCompId.layoutParams = null;
        for (PollController m : operScheduler.handlers.values()) {
            new BannerLayoutTask(m).run();
        }
        if (fixedHeight && byteCompId.layoutParams != null) {
            byteCompId.layoutParams.height = length;
        }
    }
}
