/*
 * Shrinks the font once, during a draw, so that the text fits in the allowed number of lines at
 * the current width, never going below 11dp. The first draw that finds the text too wide measures
 * it, scales the stored size and applies it. The positive scaleFactor it leaves marks that work as
 * done, so later draws only reapply the stored size and skip measuring.
 */
package prineNo.functionGetterFeature.exitControlSolution.layout;

import android.content.Context;
import android.graphics.Canvas;
import android.text.Layout;
import android.text.TextPaint;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;

import android.widget.TextView;

import decoding.StringDecoder;

import prineNo.functionGetterFeature.logging.AppLogger;
import prineNo.functionGetterFeature.logging.DisplayUtils;

public class AutoSizeTextView extends TextView {

    /**
     * Stays -1 until the text has been shrunk once; any positive value makes onDraw skip
     * measuring.
     */
    private float scaleFactor = -1;
    private TextPaint textPaint;
    /**
     * Pixel size to apply, replaced by the shrunk size after scaling; only the three-argument
     * constructor sets it up front, otherwise the first draw fills it in.
     */
    private Float originalTextSize;

    public AutoSizeTextView(Context context) {
        super(context);
    }

    public AutoSizeTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AutoSizeTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        textPaint = this.getPaint();
        originalTextSize = textPaint.getTextSize();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        //恢复最初字号
        if (scaleFactor > 0) {
            setTextSize(TypedValue.COMPLEX_UNIT_PX, originalTextSize);
        }
        super.onDraw(canvas);
        // When the text fits, scaleFactor keeps -1, so the measurement below repeats on every
        // draw.
        if (scaleFactor > 0) {
            return;
        }
        if (textPaint == null || originalTextSize == null) {
            textPaint = this.getPaint();
            originalTextSize = textPaint.getTextSize();
            if (textPaint == null) {
                return;
            }
        }
        AppLogger.log(StringDecoder.decodeTrailingKey(new byte[]{},new byte[]{},(byte) -44),
                StringDecoder.decodeTrailingKey(new byte[]{},new byte[]{},(byte) -44) + getText()
                        + StringDecoder.decodeMiddleKey(new byte[]{},(byte) -44,new byte[]{})
                        + getTextSize()+StringDecoder.decodeLeadingKey((byte) -44,new byte[]{},new byte[]{})
                        + this.toString()
        );

        if (!TextUtils.isEmpty(getText())) {
            // 获取文字宽度
            float textWidth = Layout.getDesiredWidth(getText().toString(), 0, getText().length(), textPaint);
            // A result of -1 is treated as a single line.
            int maxLines = getMaxLines() == -1 ? 1 : getMaxLines();

            AppLogger.log(StringDecoder.decodeTrailingKey(new byte[]{},new byte[]{},(byte) -44),
                    StringDecoder.decodeLeadingKey((byte) -44,new byte[]{},new byte[]{}) + textWidth
                    + StringDecoder.decodeTrailingKey(new byte[]{},new byte[]{},(byte) -44) + maxLines
                            + StringDecoder.decodeLeadingKey((byte) -44,new byte[]{},new byte[]{}) + getWidth());

            // 判断文字是否超出用户设置的最大行数宽度
            if (textWidth > maxLines * (getWidth() - 10)) {
                // The overflow test allows 10px of slack per line, but the ratio uses the full
                // width. Example: a 600px-wide text, a width of 300 and one line gives 600 > 290,
                // so scaleFactor = 300/600 = 0.5 and a 40px size becomes 20px.
                scaleFactor = maxLines * getWidth() / textWidth;
                originalTextSize = originalTextSize * scaleFactor;

                // Raises the scaled size to at least 11dp, converted to pixels.
                if (originalTextSize < DisplayUtils.convertDpToPx(getContext(), 11)) {
                    originalTextSize = (float) DisplayUtils.convertDpToPx(getContext(), 11);
                }
            }

            setTextSize(TypedValue.COMPLEX_UNIT_PX, originalTextSize);
        }
    }
}
