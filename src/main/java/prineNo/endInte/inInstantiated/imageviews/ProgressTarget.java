package prineNo.endInte.inInstantiated.imageviews;

import android.view.View;

public class ProgressTarget {
    private View view;

    public void setHeight(int i) {
        this.view.getLayoutParams().height = i;
    }

    public void setView(View view) {
        this.view = view;
    }

    public void setWidth(int i) {
        if (view != null) {
            view.getLayoutParams().width = i;
            view.requestLayout();
        }
    }
}
