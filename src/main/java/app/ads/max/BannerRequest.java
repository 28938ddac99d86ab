/*
 * Mutable holder for one ad request: a generic value plus its container view, touch target,
 * callback and assorted flags, strings and numbers, each exposed through plain getters and
 * setters. Ratio and index start at -1 and mode at 0 until set. Its one behaviour, reportTouch,
 * reads the last touch from the target layout, converts it to fractions of the view's size, logs
 * both steps and passes the result on together with the type label from PollController.
 */
package app.ads.max;

import android.view.ViewGroup;

import decoding.StringDecoder;

import prineNo.functionGetterFeature.exitControlSolution.layout.TouchGuardLayout;
import prineNo.functionGetterFeature.logging.AppLogger;
import prineNo.gePostfix.robQueue.lifeInva;

public class BannerRequest<T> {
    private String tag;
    private T value;
    private String label;
    private BaseNativeAd callback;
    private TouchGuardLayout target;
    /**
     * Log tag shared by the debug lines in reportTouch, computed once when the class loads.
     */
    private static final String logTag = StringDecoder.decodeKeyFirst((byte) -24,
            new byte[]{},
            new byte[]{});
    /**
     * Stays at -1 until setRatio is called; setRatio accepts any double without checking.
     */
    private double ratio = -1;
    private int index = -1;
    private int mode = 0;
    private boolean state = false;
    private String message;
    private ViewGroup container;
    private boolean block = false;
    private boolean flag = false;
    private String hint;
    private boolean pin = false;

    public void setContainer(ViewGroup view) {
        this.container = view;
    }

    public void setLabel(String text) {
        this.label = text;
    }

    public boolean getBlock() {
        return block;
    }

    public void setIndex(int value) {
        this.index = value;
    }

    public void setBlock(boolean value) {
        this.block = value;
    }

    /**
     * An unset hint reads as an empty string, as do message and tag below; label has no such
     * fallback and can return null.
     */
    public String getHint() {
        return hint == null ? "" : hint;
    }

    public void setHint(String text) {
        this.hint = text;
    }

    public String getMessage() {
        return message == null ? "" : message;
    }

    /**
     * setPin and setPinnedState write the same field, and getPin and isPinnedState both read it,
     * so either pair gives the same result.
     */
    public void setPin(boolean value) {
        this.pin = value;
    }

    public boolean getPin() {
        return pin;
    }

    public boolean getFlag() {
        return flag;
    }

    public void setFlag(boolean value) {
        this.flag = value;
    }

    public void setMessage(String text) {
        this.message = text;
    }

    public void setState(boolean value) {
        this.state = value;
    }

    public void setTarget(TouchGuardLayout target) {
        this.target = target;
    }

    public TouchGuardLayout getTarget() {
        return target;
    }

    public ViewGroup getContainer() {
        return container;
    }

    public void setTag(String text) {
        this.tag = text;
    }

    public boolean getState() {
        return state;
    }

    public void setMode(int value) {
        this.mode = value;
    }

    public int getMode() {
        return mode;
    }

    public BaseNativeAd getCallback() {
        return callback;
    }

    public int getIndex() {
        return index;
    }

    public String getLabel() {
        return label;
    }

    public void setCallback(BaseNativeAd callback) {
        this.callback = callback;
    }

    public void setPinnedState(boolean value) {
        this.pin = value;
    }

    public boolean isPinnedState() {
        return pin;
    }

    public String getTag() {
        return tag == null ? "" : tag;
    }

    public double getRatio() {
        return ratio;
    }

    public void setRatio(double value) {
        this.ratio = value;
    }

    public T getValue() {
        return value;
    }

    public void setValue(T value) {
        this.value = value;
    }

    // Reports the last touch position relative to the target view as a fraction of its size.
    public void reportTouch(int type) {
        // Without a target there is no touch to measure, so nothing is logged or sent.
        if (target == null) return;
        float touchX = target.getTouchX();
        float touchY = target.getTouchY();
        float viewX = target.getX();
        float viewY = target.getY();
        AppLogger.debug(logTag, StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) -24) + touchX + StringDecoder.decodeKeyFirst((byte) -24, new byte[]{}, new byte[]{}) + touchY + StringDecoder.decodeKeyFirst((byte) -24, new byte[]{}, new byte[]{}) + viewX + StringDecoder.decodeKeyMiddle(new byte[]{}, (byte) -24, new byte[]{}) + viewY);
        // Example: a touch at (150, 80) with the view at (100, 40) gives an offset of (50, 40);
        // with a 200 by 80 view the ratios come out as 0.25 and 0.5.
        float touchRelX = touchX - viewX;
        float touchRelY = touchY - viewY;
        // Float division, so a view with zero width or height yields infinity or NaN instead of
        // throwing.
        float ratioX = touchRelX / target.getWidth();
        float ratioY = touchRelY / target.getHeight();
        AppLogger.debug(logTag, StringDecoder.decodeKeyMiddle(new byte[]{}, (byte) -24, new byte[]{}) + touchRelX + StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) -24) + touchRelY + StringDecoder.decodeKeyMiddle(new byte[]{}, (byte) -24, new byte[]{}) + target.getWidth() + StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) -24) + target.getHeight() + StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) -24) + ratioX + StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) -24) + ratioY);
        // The type's label and both ratios are joined into one string and handed on in a single
        // call.
        lifeInva.signContainment(StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) -24), StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) -24) + PollController.getTypeLabel(type) + StringDecoder.decodeKeyMiddle(new byte[]{}, (byte) -24, new byte[]{}) + ratioX + StringDecoder.decodeKeyMiddle(new byte[]{}, (byte) -24, new byte[]{}) + ratioY);
    }
}
