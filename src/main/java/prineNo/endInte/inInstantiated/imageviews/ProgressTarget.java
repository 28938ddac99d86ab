/*
 * Wraps one view so that its layout width and height can be set in pixels. setWidth does nothing
 * before setView is called, and triggers a layout pass right away.
 */
package prineNo.endInte.inInstantiated.imageviews;

import android.view.View;

public class ProgressTarget {
    private View view;

    /**
     * Requires setView first. Only the layout params are written, so the new height appears on the
     * next layout pass.
     */
    public void setHeight(int height) {
        this.view.getLayoutParams().height = height;
    }

    public void setView(View view) {
        this.view = view;
    }

    public void setWidth(int width) {
        if (view != null) {
            view.getLayoutParams().width = width;
            view.requestLayout();
        }
    }
}
