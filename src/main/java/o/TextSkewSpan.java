/*
 * Slants text by adding a fixed skew to whatever skew the paint already has.
 */
package o;

import android.text.TextPaint;
import android.text.style.MetricAffectingSpan;

public class TextSkewSpan extends MetricAffectingSpan {
	private final float skew;

	public TextSkewSpan(float skew) {
		this.skew = skew;
	}

	@Override
	public void updateDrawState(TextPaint textPaint) {
		textPaint.setTextSkewX(this.skew + textPaint.getTextSkewX());
	}

	/**
	 * The skew is applied to measuring as well, so measured widths match the slanted drawing.
	 */
	@Override
	public void updateMeasureState(TextPaint textPaint) {
		textPaint.setTextSkewX(this.skew + textPaint.getTextSkewX());
	}
}
