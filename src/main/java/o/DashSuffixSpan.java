/*
 * Shows a span's text with a spaced dash appended after it. The width it reports leaves room for
 * that suffix, so the layout gives the span as much space as it draws.
 */
package o;

import kotlin.jvm.internal.Intrinsics;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.style.ReplacementSpan;

public final class DashSuffixSpan extends ReplacementSpan {
    @Override
    public final int getSize(Paint paint, CharSequence charSequence, int start, int end, Paint.FontMetricsInt fontMetricsInt) {
        Intrinsics.checkNotNullParameter(paint, "");
        Intrinsics.checkNotNullParameter(charSequence, "");
        // The width is the suffix's measured width plus the span text's measured width, cut to an
        // int. A total of 41.7 pixels reports 41.
        return (int) (paint.measureText(" - ", 0, 3) + paint.measureText(charSequence, start, end));
    }

    @Override
    public final void draw(Canvas canvas, CharSequence charSequence, int start, int end, float x, int top, int y, int bottom, Paint paint) {
        Intrinsics.checkNotNullParameter(canvas, "");
        Intrinsics.checkNotNullParameter(charSequence, "");
        Intrinsics.checkNotNullParameter(paint, "");
        // The span text and the suffix are drawn as one string on the baseline y. The width
        // reserved by getSize therefore covers both parts.
        canvas.drawText(((Object) charSequence.subSequence(start, end)) + " - ", x, y, paint);
    }
}
