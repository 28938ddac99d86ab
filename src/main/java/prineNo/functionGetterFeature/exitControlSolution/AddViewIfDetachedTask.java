/*
 * Runnable that adds a child view to a parent group, but only when both are non-null and the child
 * has no parent yet.
 */
package prineNo.functionGetterFeature.exitControlSolution;

import android.view.View;
import android.view.ViewGroup;

class AddViewIfDetachedTask implements Runnable {
    final ViewGroup parentGroup;
    final View childView;

    AddViewIfDetachedTask(ViewGroup group, View view) {
        this.parentGroup = group;
        this.childView = view;
    }

    @Override
    public void run() {
        // The getParent check stops a second attach, since addView throws IllegalStateException
        // for a view that already has a parent.
        if (parentGroup != null && childView != null && childView.getParent() == null) {
            parentGroup.addView(childView);
        }
    }
}
