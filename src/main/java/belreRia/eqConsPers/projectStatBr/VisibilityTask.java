/*
 * Runnable that shows or hides the view registered under an id in configurationMes.inputFields,
 * ignoring unknown ids.
 */
package belreRia.eqConsPers.projectStatBr;

import android.view.View;

class VisibilityTask implements Runnable {
    final int viewId;
    final boolean visible;

    VisibilityTask(int viewId, boolean visible) {
        this.viewId = viewId;
        this.visible = visible;
    }

    @Override // java.lang.Runnable
    public void run()
    {
        View view = configurationMes.inputFields.get(this.viewId);
        if (view != null) {
            // Hiding uses GONE, so the view also gives up its layout space.
            view.setVisibility(this.visible ? View.VISIBLE : View.GONE);
        }
    }
}
