/*
 * A character span that applies a TextDrawStyle to the TextPaint each time text is drawn.
 * FillStyle switches the paint to fill. A StrokeStyle switches it to stroke and copies the width,
 * miter, join, cap and path effect. Any other style, or a null paint, leaves the paint as it is.
 */
package o;

import android.graphics.Paint;
import android.text.TextPaint;
import android.text.style.CharacterStyle;
import android.text.style.UpdateAppearance;

public final class PaintStyleSpan extends CharacterStyle implements UpdateAppearance {
    private final TextDrawStyle style;

    public PaintStyleSpan(TextDrawStyle drawStyle) {
        this.style = drawStyle;
    }

    @Override // android.text.style.CharacterStyle
    public final void updateDrawState(TextPaint paint) {
        if (paint != null) {
            TextDrawStyle drawStyle = this.style;
            // FillStyle is matched by equality, and the early return leaves every stroke property
            // on the paint untouched.
            if (Checks.areEqual(drawStyle, FillStyle.INSTANCE)) {
                paint.setStyle(Paint.Style.FILL);
                return;
            }
            if (drawStyle instanceof StrokeStyle) {
                paint.setStyle(Paint.Style.STROKE);
                paint.setStrokeWidth(((StrokeStyle) this.style).getWidth());
                paint.setStrokeMiter(((StrokeStyle) this.style).getMiter());
                int join = ((StrokeStyle) this.style).getJoin();
                StrokeJoinType.Companion joinCompanion = StrokeJoinType.Companion;
                // The join integer is compared against the companion's miter, round and bevel
                // values; an unmatched value falls back to MITER.
                paint.setStrokeJoin(StrokeJoinType.isSame(join, StrokeJoinType.Companion.getMiter()) ? Paint.Join.MITER : StrokeJoinType.isSame(join, StrokeJoinType.Companion.getRound()) ? Paint.Join.ROUND : StrokeJoinType.isSame(join, StrokeJoinType.Companion.getBevel()) ? Paint.Join.BEVEL : Paint.Join.MITER);
                int cap = ((StrokeStyle) this.style).getCap();
                StrokeCapType.Companion capCompanion = StrokeCapType.Companion;
                // The cap maps the same way; an unmatched value falls back to BUTT.
                paint.setStrokeCap(StrokeCapType.isSame(cap, StrokeCapType.Companion.getButt()) ? Paint.Cap.BUTT : StrokeCapType.isSame(cap, StrokeCapType.Companion.getRound()) ? Paint.Cap.ROUND : StrokeCapType.isSame(cap, StrokeCapType.Companion.getSquare()) ? Paint.Cap.SQUARE : Paint.Cap.BUTT);
                GraphicsPathEffect pathEffect = ((StrokeStyle) this.style).getPathEffect();
                // The path effect must be an AndroidPathEffectWrapper to be unwrapped; a null
                // effect clears any path effect already set on the paint.
                paint.setPathEffect(pathEffect != null ? ((AndroidPathEffectWrapper) pathEffect).getNativePathEffect() : null);
            }
        }
    }
}
