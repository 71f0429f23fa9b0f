/*
 * Draws a replacement span in three steps: an optional background rectangle in the paint's
 * bgColor, then an optional highlight fill, then a two-character run from a shared character array
 * in the span's own typeface. The paint used is the caller's TextPaint when no other
 * CharacterStyle spans cover the range. Otherwise it is a reused copy with those spans' styles
 * applied. Colour, style and typeface are changed only around each draw call and put back
 * afterwards.
 */
package o;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.style.CharacterStyle;

public final class setConnectTimeout extends getLastModified {
    /**
     * Highlight paint shared by every instance, created on first use with the colour from
     * getHeaderFieldKey and never rebuilt, so a later colour change there does not reach it.
     */
    private static Paint extraCallbackWithResult;
    /**
     * Scratch paint reused across draws so other spans' styles can be applied without altering the
     * caller's paint.
     */
    private TextPaint extraCallback;

    public setConnectTimeout(getRequestProperties properties) {
        super(properties);
    }

    @Override
    public void draw(Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, Paint paint) {
        TextPaint textPaint = null;
        if (text instanceof Spanned) {
            CharacterStyle[] characterStyleArr = ((Spanned) text).getSpans(start, end, CharacterStyle.class);
            // A range whose only span is this one is treated like an unstyled range.
            if (characterStyleArr.length == 0 || (characterStyleArr.length == 1 && characterStyleArr[0] == this)) {
                // A plain Paint leaves textPaint null, which skips the background and draws with
                // the caller's paint as given.
                if (paint instanceof TextPaint) {
                    textPaint = (TextPaint) paint;
                }
            } else {
                // Apply the other spans' styles to a reusable copy of the paint
                TextPaint spanPaint = this.extraCallback;
                if (spanPaint == null) {
                    spanPaint = new TextPaint();
                    this.extraCallback = spanPaint;
                }
                // Resetting from the caller's paint on each draw keeps styles from a previous draw
                // from carrying over.
                spanPaint.set(paint);
                for (int i = 0; i < characterStyleArr.length; i++) {
                    characterStyleArr[i].updateDrawState(spanPaint);
                }
                textPaint = spanPaint;
            }
        } else if (paint instanceof TextPaint) {
            textPaint = (TextPaint) paint;
        }
        // A bgColor of 0 means no background is drawn.
        if (textPaint != null && textPaint.bgColor != 0) {
            // The span width comes from onActivityLayout(), so the rectangle runs from x to x plus
            // that width, between top and bottom.
            float right = x + onActivityLayout();
            int color = textPaint.getColor();
            Paint.Style style = textPaint.getStyle();
            textPaint.setColor(textPaint.bgColor);
            textPaint.setStyle(Paint.Style.FILL);
            canvas.drawRect(x, top, right, bottom, textPaint);
            // Restoring colour and style matters because textPaint may be the caller's own paint.
            textPaint.setStyle(style);
            textPaint.setColor(color);
        }
        // When getHeaderFieldKey's flag is on, a fill covering the whole span area is drawn before
        // the text.
        if (getHeaderFieldKey.onActivityResized().extraCallbackWithResult()) {
            float f2 = top;
            float right = onActivityLayout() + x;
            float f3 = bottom;
            if (extraCallbackWithResult == null) {
                TextPaint highlight = new TextPaint();
                extraCallbackWithResult = highlight;
                highlight.setColor(getHeaderFieldKey.onActivityResized().extraCallback());
                extraCallbackWithResult.setStyle(Paint.Style.FILL);
            }
            canvas.drawRect(x, f2, right, f3, extraCallbackWithResult);
        }
        getRequestProperties properties = extraCallback();
        float baseline = y;
        Paint drawPaint;
        if (textPaint != null) {
            drawPaint = textPaint;
        } else {
            drawPaint = paint;
        }
        Typeface spanTypeface = properties.ICustomTabsCallback.onActivityResized;
        Typeface typeface = drawPaint.getTypeface();
        drawPaint.setTypeface(spanTypeface);
        int index = properties.onActivityResized;
        // Each entry covers two chars of the array, so index 3 draws the chars at offsets 6 and 7.
        canvas.drawText(properties.ICustomTabsCallback.extraCallback, index << 1, 2, x, baseline, drawPaint);
        // Putting back the previous typeface leaves the paint as it was before this draw.
        drawPaint.setTypeface(typeface);
    }
}
