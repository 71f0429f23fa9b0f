/*
 * Drawable that fills a rounded rectangle with a state-dependent color, optionally tinted through
 * a PorterDuff color filter. A bounds change copies the rect into both bounds and rectF,
 * optionally inset by shadow padding from RoundRectCalculator; draw paints rectF while getOutline
 * uses bounds, so both must stay in step. Fill color and tint filter are recomputed from the
 * drawable state when it changes.
 */
package o;

import android.content.res.ColorStateList;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Outline;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;

class ShapeBackground extends Drawable
{
    private final Paint paint;
    private final Rect bounds;
    private final RectF rectF;
    
    /**
     * Never null after construction, because setColorStateList swaps null for a transparent list.
     */
    ColorStateList fillColor;
    float shadowSize;
    
    boolean shouldAddPadding;
    boolean useCompatPadding;
    float cornerRadius;
    private ColorStateList tintList;
    private PorterDuff.Mode tintMode;
    private PorterDuffColorFilter tintFilter;

    
    ShapeBackground(ColorStateList colorStateList, float cornerRadius)
    {
        this.shouldAddPadding = false;
        this.useCompatPadding = true;
        this.tintMode = PorterDuff.Mode.SRC_IN;
        this.cornerRadius = cornerRadius;
        // 5 combines Paint.ANTI_ALIAS_FLAG (1) and Paint.DITHER_FLAG (4).
        this.paint = new Paint(5);
        // Must follow the paint's creation, since setColorStateList sets the paint color.
        this.setColorStateList(colorStateList);
        this.rectF = new RectF();
        this.bounds = new Rect();
    }
    
    final void setColorStateList(ColorStateList colorStateList) {
        if (colorStateList == null) {
            // Null becomes a single transparent color, so later getColorForState calls need no
            // null check.
            colorStateList = ColorStateList.valueOf(0);
        }
        this.fillColor = colorStateList;
        // Falls back to the default color when no entry matches the current state.
        this.paint.setColor(colorStateList.getColorForState(this.getState(), this.fillColor.getDefaultColor()));
    }
    
    public void draw(final Canvas canvas) {
        final Paint paint = this.paint;
        boolean b = false;
        // The tint is applied only when the paint has no other filter, so a filter set through
        // setColorFilter takes precedence over the tint.
        if (this.tintFilter != null && paint.getColorFilter() == null) {
            paint.setColorFilter(tintFilter);
            b = true;
        }
        canvas.drawRoundRect(this.rectF, this.cornerRadius, this.cornerRadius, paint);
        // Removes the temporary tint so it is not mistaken for a caller-set filter on the next
        // draw.
        if (b) {
            paint.setColorFilter((ColorFilter)null);
        }
    }
    
    final void updateBounds(final Rect rect) {
        Rect bounds = rect;
        // Null means reuse the drawable's current bounds.
        if (rect == null) {
            bounds = this.getBounds();
        }
        this.rectF.set((float)bounds.left, (float)bounds.top, (float)bounds.right, (float)bounds.bottom);
        this.bounds.set(bounds);
        if (this.shouldAddPadding) {
            // Shrink the drawn area by the shadow padding on each side
            final float paddingV = RoundRectCalculator.calculateVerticalPadding(this.shadowSize, this.cornerRadius, this.useCompatPadding);
            final float paddingH = RoundRectCalculator.calculateHorizontalPadding(this.shadowSize, this.cornerRadius, this.useCompatPadding);
            // Padding is rounded up before insetting, e.g. a horizontal padding of 2.3 insets 3
            // pixels on the left and on the right.
            this.bounds.inset((int)Math.ceil(paddingH), (int)Math.ceil(paddingV));
            // rectF is recopied from the inset integer bounds so draw and outline match.
            this.rectF.set(this.bounds);
        }
    }
    
    protected void onBoundsChange(final Rect rect) {
        super.onBoundsChange(rect);
        this.updateBounds(rect);
    }
    
    public void getOutline(final Outline outline) {
        outline.setRoundRect(this.bounds, this.cornerRadius);
    }
    
    public void setAlpha(final int alpha) {
        this.paint.setAlpha(alpha);
    }
    
    public void setColorFilter(final ColorFilter colorFilter) {
        this.paint.setColorFilter(colorFilter);
    }
    
    public int getOpacity() {
        // -3 is PixelFormat.TRANSLUCENT.
        return -3;
    }
    
    public void setTintList(final ColorStateList tintList) {
        this.tintList = tintList;
        final PorterDuff.Mode tintMode = this.tintMode;
        PorterDuffColorFilter filter;
        if (tintList != null && tintMode != null) {
            // Tint color is resolved for the current state, defaulting to transparent 0.
            filter = new PorterDuffColorFilter(tintList.getColorForState(this.getState(), 0), tintMode);
        } else {
            filter = null;
        }
        this.tintFilter = filter;
        this.invalidateSelf();
    }
    
    public void setTintMode(final PorterDuff.Mode tintMode) {
        this.tintMode = tintMode;
        final ColorStateList tintList = this.tintList;
        PorterDuffColorFilter filter;
        if (tintList != null && tintMode != null) {
            filter = new PorterDuffColorFilter(tintList.getColorForState(this.getState(), 0), tintMode);
        } else {
            filter = null;
        }
        this.tintFilter = filter;
        this.invalidateSelf();
    }
    
    protected boolean onStateChange(final int[] array) {
        final ColorStateList fillColor = this.fillColor;
        final int colorForState = fillColor.getColorForState(array, fillColor.getDefaultColor());
        // A change is reported only when the resolved fill color differs from the one already
        // painted.
        final boolean b = colorForState != this.paint.getColor();
        if (b) {
            this.paint.setColor(colorForState);
        }
        final ColorStateList tintList = this.tintList;
        if (tintList != null) {
            final PorterDuff.Mode tintMode = this.tintMode;
            if (tintMode != null) {
                // With both tint list and mode set, the filter is rebuilt and true returned even
                // when the fill color did not change.
                this.tintFilter = new PorterDuffColorFilter(tintList.getColorForState(this.getState(), 0), tintMode);
                return true;
            }
        }
        return b;
    }
    
    public boolean isStateful() {
        final ColorStateList tintList = this.tintList;
        // Stateful if either color list varies by state, or the superclass says so.
        return (tintList != null && tintList.isStateful()) || (this.fillColor != null && this.fillColor.isStateful()) || super.isStateful();
    }
}
