/*
 * Leading-margin span that takes no indent and instead draws a filled horizontal bar through the
 * vertical middle of each line, from x toward the canvas edge in the text direction.
 */
package app;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.text.Layout;
import android.text.style.LeadingMarginSpan;

public class LeadingMarginIndicatorSpan implements LeadingMarginSpan {
	private final Rect bounds;
	private final Paint paint;
	private final SpanTheme style;

	public LeadingMarginIndicatorSpan(SpanTheme style) {
		bounds = SpanObjects.createRect();
		paint = SpanObjects.createPaint();
		this.style = style;
	}

	public void drawLeadingMargin(Canvas canvas, Paint textPaint, int x, int dir, int top, int baseline, int bottom, CharSequence text, int start, int end, boolean first, Layout layout) {
		int centerY = top + (bottom - top) / 2;
		// Copying the text paint each time makes the bar start from the current text color and
		// stroke width.
		paint.set(textPaint);
		SpanTheme theme = style;
		Paint linePaint = paint;
		int color = theme.lineColor;
		// without a configured color, use the text color at low alpha
		if(color == 0) {
			color = 0x19000000 | linePaint.getColor() & 16777215;
		}

		linePaint.setColor(color);
		linePaint.setStyle(Paint.Style.FILL);
		int lineWidth = theme.lineWidth;
		// A negative lineWidth keeps the stroke width copied from the text paint.
		if(lineWidth >= 0) {
			linePaint.setStrokeWidth((float)lineWidth);
		}

		// The stroke width sets only the bar's height. A width of 3 rounds to 3, halves to 1.5 and
		// rounds to 2, so the bar spans centerY-2 to centerY+2.
		int halfHeight = (int)((int)(paint.getStrokeWidth() + 0.5F) / 2.0F + 0.5F);
		int left;
		int right;
		// A positive dir draws rightward from x to the canvas width; otherwise the bar ends at x
		// and reaches one canvas width to its left.
		if(dir > 0) {
			left = x;
			right = canvas.getWidth();
		} else {
			left = x - canvas.getWidth();
			right = x;
		}

		bounds.set(left, centerY - halfHeight, right, centerY + halfHeight);
		canvas.drawRect(bounds, paint);
	}

	/**
	 * Returns zero, so the span reserves no indent.
	 */
	public int getLeadingMargin(boolean first) {
		return 0;
	}
}
