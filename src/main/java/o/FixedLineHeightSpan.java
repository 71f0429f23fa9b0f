/*
 * Forces every line covered by the span to one fixed pixel height by rescaling the font metrics
 * that Android passes in.
 */
package o;

import android.graphics.Paint;
import android.text.style.LineHeightSpan;

public final class FixedLineHeightSpan implements LineHeightSpan {
	private final float lineHeight;

	public FixedLineHeightSpan(float lineHeight) {
		this.lineHeight = lineHeight;
	}

	@Override
	public final void chooseHeight(CharSequence charSequence, int start, int end, int spanstartv, int v, Paint.FontMetricsInt fm) {
		int spHeight = fm.descent - fm.ascent;
		// A zero or negative height leaves the metrics untouched, which also avoids dividing by
		// zero below.
		if (spHeight <= 0) {
			return;
		}

		// Example: ascent -20, descent 5 and lineHeight 30.2 give a height of 31 and a ratio of
		// 1.24. The descent becomes ceil(6.2) = 7 and the ascent -24, so descent minus ascent is
		// exactly 31.
		final int fixedHeight = (int) (float) Math.ceil(this.lineHeight);
		final float ratio = (float) fixedHeight / spHeight;
		fm.descent = (int) Math.ceil((double) fm.descent * (double) ratio);
		fm.ascent = fm.descent - fixedHeight;
	}
}
