/*
 * Runnable that adds a child view to a parent view group, and does nothing if either is null or
 * the child already has a parent.
 */
package prineNo.functionGetterFeature.exitControlSolution;

import android.view.View;
import android.view.ViewGroup;

class ViewAttachRunnable implements Runnable {
    final ViewGroup parent;
    final View child;

    ViewAttachRunnable(ViewGroup viewGroup, View view) {
        this.parent = viewGroup;
        this.child = view;
    }

    @Override
    public void run() {
        if (parent != null && child != null && child.getParent() == null) {
            parent.addView(child);
        }
    }
}
