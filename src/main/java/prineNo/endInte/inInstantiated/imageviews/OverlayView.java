/*
 * Draws a square frame centered in the view. The area outside the square is filled with one color,
 * and the square's edge is stroked with borderColor. The square's side is the view width minus the
 * inset on each side, and both the side and the vertical offset are recomputed on every draw, so a
 * new inset shows at the next redraw.
 */
package prineNo.endInte.inInstantiated.imageviews;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

import decoding.StringDecoder;

public class OverlayView extends View {
	private int borderColor = Color.parseColor(StringDecoder.decode(new byte[] {},(byte)19,new byte[] {}));
	private int borderWidth = 1;
	private int horizontalInset;
	private Paint paint;
	private int squareSize;
	private int verticalOffset;

	public OverlayView(Context context) {
		this(context, null);
	}

	@Override
	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);

		// With width 1080, inset 90 and height 1500, the side is 900 and the offset is (1500 -
		// 900) / 2 = 300.
		squareSize = getWidth() - horizontalInset * 2;
		verticalOffset = (getHeight() - squareSize) / 2;

		// Fill the area outside the square
		paint.setColor(Color.parseColor(StringDecoder.decode((byte)19,new byte[] {},new byte[] {})));
		paint.setStyle(Paint.Style.FILL);
		canvas.drawRect(0, 0, horizontalInset, getHeight(), paint);//left
		canvas.drawRect(getWidth() - horizontalInset, 0, getWidth(), getHeight(), paint);//right
		canvas.drawRect(horizontalInset, 0, getWidth() - horizontalInset, verticalOffset, paint);//top
		canvas.drawRect(horizontalInset, getHeight() - verticalOffset, getWidth() - horizontalInset, getHeight(), paint);//bottom

		// Draw square border
		paint.setColor(borderColor);
		paint.setStrokeWidth(borderWidth);
		paint.setStyle(Paint.Style.STROKE);
		// The stroke is centered on the square's edge, so half its width lies over the filled
		// bands.
		canvas.drawRect(horizontalInset, verticalOffset, getWidth() - horizontalInset, getHeight() - verticalOffset, paint);
	}

	public void setHorizontalInset(int horizontalInset) {
		this.horizontalInset = horizontalInset;
	}
	
	public OverlayView(Context context, AttributeSet attrs) {
		this(context, attrs, 0);
	}

	public OverlayView(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
		// One density-independent pixel is converted to pixels and truncated, replacing the
		// field's default of 1.
		borderWidth = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 1, getResources().getDisplayMetrics());
		paint = new Paint();
		paint.setAntiAlias(true);
	}
}
