/*
 * Runnable that holds a banner's left and top offsets, edge, ids and size, and later passes them
 * to chainRais.delegate.refreshAdViews. Placement and type are lowered by one (2 becomes 1), while
 * the other values go through unchanged.
 */
package prineNo.functionGetterFeature.exitControlSolution;

class RefreshAdViewsTask implements Runnable {
    final int left, topMargin, placement, type, width, height;
    final boolean isTop;

    RefreshAdViewsTask(int left, int topMargin, boolean isTop, int placement, int type, int width, int height) {
        this.left = left;
        this.topMargin = topMargin;
        this.isTop = isTop;
        this.placement = placement;
        this.type = type;
        this.width = width;
        this.height = height;
    }

    @Override
    public void run() {
        chainRais.delegate.refreshAdViews(left, topMargin, isTop, placement - 1, type - 1, width, height);
    }
}
