/*
 * Measures a FrameLayout so that neither dimension exceeds a maximum read from styled attributes,
 * while keeping whatever measure mode the parent requested. Only the two-argument constructor
 * reads the limits. The other constructors leave both limits at 0, which turns capping off.
 */
package prineNo.functionGetterFeature.exitControlSolution.layout;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;

import app.resources.ResourceIds;

public class MaxSizeFrameLayout extends FrameLayout {
    /**
     * Pixel limit, truncated to int by getDimensionPixelOffset; zero or less means no cap in that
     * direction.
     */
    private int maxWidth;
    private int maxHeight;

    public MaxSizeFrameLayout(@NonNull Context context) {
        super(context);
    }

    public MaxSizeFrameLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        TypedArray a = context.obtainStyledAttributes(attrs, ResourceIds.MaxSizeAttrs.MaxSizeFrameLayout);
        this.maxWidth = a.getDimensionPixelOffset(ResourceIds.MaxSizeAttrs.maxWidth, 0);
        this.maxHeight = a.getDimensionPixelOffset(ResourceIds.MaxSizeAttrs.maxHeight, 0);
        a.recycle();
    }

    @RequiresApi(api = 21)
    public MaxSizeFrameLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    public MaxSizeFrameLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int height = MeasureSpec.getSize(heightMeasureSpec);
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);

        // Cap each dimension at its configured maximum, if one is set
        if (width > maxWidth && maxWidth > 0) {
            width = maxWidth;
            widthMeasureSpec = MeasureSpec.makeMeasureSpec(width, widthMode);
            setMeasuredDimension(widthMeasureSpec, heightMeasureSpec);
        }
        if (height > maxHeight && maxHeight > 0) {
            height = maxHeight;
            heightMeasureSpec = MeasureSpec.makeMeasureSpec(height, heightMode);
            setMeasuredDimension(widthMeasureSpec, heightMeasureSpec);
        }
        // super.onMeasure measures the children against the capped specs and records the final
        // size, replacing any dimension set above.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
