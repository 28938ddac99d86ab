/*
 * Runnable that sets the text color of the InputField registered under viewId, packing alpha, red,
 * green and blue with Color.argb, so 255, 255, 0, 0 gives opaque red; unknown ids are ignored.
 */
package belreRia.eqConsPers.projectStatBr;

import android.graphics.Color;

class SetTextColorRunnable implements Runnable
{
    final int viewId;
    final int alpha;
    final int red;
    final int green;
    final int blue;
    
    SetTextColorRunnable(final int viewId, final int alpha, final int red, final int green, final int blue) {
        this.viewId = viewId;
        this.alpha = alpha;
        this.red = red;
        this.green = green;
        this.blue = blue;
    }
    
    @Override
    public void run() {
        final InputField inputField = (InputField) configurationMes.inputFields.get(this.viewId);
        if (inputField != null) {
            inputField.setTextColor(Color.argb(this.alpha, this.red, this.green, this.blue));
        }
    }
}
