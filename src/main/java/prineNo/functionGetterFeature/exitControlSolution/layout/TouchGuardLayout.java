/*
 * Lets a FrameLayout swallow touches that fall outside one chosen child view. While interception
 * is enabled, each touch is intercepted unless the target view is visible and the touch lands
 * inside its bounds; in that case FrameLayout's default routing runs. With interception off, it
 * always defers to the default. The coordinates of the latest event seen by onInterceptTouchEvent
 * are kept for callers to read.
 */
package prineNo.functionGetterFeature.exitControlSolution.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import decoding.StringDecoder;

import prineNo.functionGetterFeature.logging.AppLogger;

public class TouchGuardLayout extends FrameLayout {

    private static final String logTag = StringDecoder.decodeTrailingKey(new byte[]{},new byte[]{},(byte) -114);

    public TouchGuardLayout(@NonNull Context context) {
        super(context);
    }

    public TouchGuardLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public TouchGuardLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public TouchGuardLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    private View targetView;
    /**
     * Defaults to false, so touches pass through normally until it is enabled.
     */
    private boolean interceptEnabled;
    /**
     * Updated on every onInterceptTouchEvent call, including calls that do not intercept; the
     * values are in this layout's coordinates.
     */
    private float touchX;
    private float touchY;

    public void setTargetView(View targetView) {
        this.targetView = targetView;
    }

    public float getTouchX() {
        return touchX;
    }

    public void setInterceptEnabled(boolean interceptEnabled) {
        this.interceptEnabled = interceptEnabled;
    }

    public boolean isInterceptEnabled() {
        return interceptEnabled;
    }

    public View getTargetView() {
        return targetView;
    }

    public float getTouchY() {
        return touchY;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        touchX = ev.getX();
        touchY = ev.getY();
        if (interceptEnabled) {
            AppLogger.log(logTag, StringDecoder.decodeMiddleKey(new byte[]{},(byte) -114,new byte[]{}));
            if (targetView != null && targetView.getVisibility() == View.VISIBLE) {
                AppLogger.log(logTag, StringDecoder.decodeLeadingKey((byte) -114,new byte[]{},new byte[]{}) + ev.getX());
                AppLogger.log(logTag, StringDecoder.decodeLeadingKey((byte) -114,new byte[]{},new byte[]{}) + ev.getY());

                int[] location = new int[2];
                targetView.getLocationInWindow(location);
                int[] origin = new int[2];
                getLocationInWindow(origin);
                // Both locations are in window coordinates, so their difference is the target's
                // offset inside this layout, the same frame as ev.getX() and getY(). Example: the
                // layout at (0,100) and the target at (50,300) give x=50, y=200.
                int x = location[0] - origin[0];
                int y = location[1] - origin[1];

                AppLogger.log(logTag, StringDecoder.decodeMiddleKey(new byte[]{},(byte) -114,new byte[]{}) + x);
                AppLogger.log(logTag, StringDecoder.decodeTrailingKey(new byte[]{},new byte[]{},(byte) -114) + y);
                AppLogger.log(logTag, StringDecoder.decodeMiddleKey(new byte[]{},(byte) -114,new byte[]{}) + targetView.getWidth());
                AppLogger.log(logTag, StringDecoder.decodeTrailingKey(new byte[]{},new byte[]{},(byte) -114) + targetView.getHeight());

                // Strict comparisons count edge pixels as outside. With a 200x80 target at
                // (50,200), a touch at (120,250) passes through, while (120,290) lies past the
                // bottom edge at 280 and is intercepted.
                if (x < ev.getX() && ev.getX() < x + targetView.getWidth()
                        && y < ev.getY() && ev.getY() < y + targetView.getHeight()) {
                    AppLogger.log(logTag, StringDecoder.decodeTrailingKey(new byte[]{},new byte[]{},(byte) -114));
                    return super.onInterceptTouchEvent(ev);
                }
            }
            // Returning true takes the gesture away from the children, both for touches outside
            // the target and when the target is null or not visible.
            return true;
        }
        return super.onInterceptTouchEvent(ev);
    }
}
