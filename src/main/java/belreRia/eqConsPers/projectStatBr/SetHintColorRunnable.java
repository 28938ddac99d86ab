/*
 * Runnable that looks up the InputField registered under viewId in configurationMes.inputFields
 * and sets its hint color from the stored components, so 128, 0, 0, 0 gives half-transparent
 * black; unknown ids do nothing.
 */
package belreRia.eqConsPers.projectStatBr;

import android.graphics.Color;

class SetHintColorRunnable implements Runnable
{
    final int viewId;
    final int alpha;
    final int red;
    final int green;
    final int blue;
    
    SetHintColorRunnable(final int viewId, final int alpha, final int red, final int green, final int blue) {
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
            inputField.setHintTextColor(Color.argb(this.alpha, this.red, this.green, this.blue));
        }
    }
}
