/*
 * A Drawable that paints a shadow around a rounded rectangle. It draws one quarter-ring corner
 * path four times, rotated to each corner, plus edge strips between the corners. onBoundsChange
 * only sets a flag, and draw checks that flag to rebuild contentBounds and the corner path before
 * it paints. The static padding helpers compute how far the shadow reaches past the content,
 * adding a corner allowance when corners are included.
 */
package o;

import android.content.res.ColorStateList;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;

class CornerShadowDrawable extends Drawable {
    /**
     * cos45 is about 0.7071, so (1 - cos45) is about 0.2929: the fraction of a radius between a
     * rounded corner's arc and the corner of its square bounds.
     */
    private static final double cos45;
    private ColorStateList backgroundColor;
    private Paint borderPaint;
    private RectF contentBounds;
    private Path cornerPath;
    private Paint cornerPaint;
    private int cornerRadius;
    private float horizontalInset;
    private boolean pendingBounds;
    private float verticalInset;
    private Paint shadowPaint;
    private boolean boundsChanged;
    private float maxShadowSize;
    private float shadowOffset;

    static {
        cos45 = Math.cos(Math.toRadians(45.0));
    }

    @Override
    public void setAlpha(int i) {
        throw null;
    }

    @Override
    protected void onBoundsChange(Rect rect) {
        super.onBoundsChange(rect);
        // Recomputing the geometry is deferred to the next draw call, which reads this flag.
        this.boundsChanged = true;
    }


    @Override
    public boolean getPadding(Rect rect) {
        // Both insets come from ceil(0.0), so the padding written into rect is zero on every side.
        int n = (int) Math.ceil(0.0);
        int n2 = (int) Math.ceil(0.0);
        rect.set(n2, n, n2, n);
        return true;
    }

    /**
     * Horizontal padding is 1.5 × f, plus (1 - cos45) × f2 when withCorners is true. For example,
     * f = 4 and f2 = 10 give 6 + 2.93 ≈ 8.93, or 6 without corners.
     */
    static float calculateHorizontalPadding(
            float f, float f2, boolean withCorners) {
        return withCorners ? (float) ((double) (f * 1.5f) + (1.0 - cos45) * (double) f2) : f * 1.5f;
    }

    /**
     * Vertical padding uses f without the 1.5 factor. The same inputs, f = 4 and f2 = 10, give
     * about 6.93, or 4 without corners.
     */
    static float calculateVerticalPadding(
            float f, float f2, boolean withCorners) {
        return withCorners ? (float) ((double) f + (1.0 - cos45) * (double) f2) : f;
    }

    @Override
    protected boolean onStateChange(int[] state) {
        throw null;
    }

    @Override
    public boolean isStateful() {
        return super.isStateful();
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        throw null;
    }

    @Override
    public void draw(Canvas canvas) {
        if (this.boundsChanged) {
            Rect rect = this.getBounds();
            // The content rect is the bounds narrowed by horizontalInset on the left and right,
            // with top and bottom unchanged.
            this.contentBounds.set((float) rect.left + this.horizontalInset, (float) rect.top + 0.0f, (float) rect.right - this.horizontalInset, (float) rect.bottom);
            RectF innerBounds = new RectF(-0.0f, -0.0f, 0.0f, 0.0f);
            RectF outerBounds = new RectF(innerBounds);
            outerBounds.inset(-0.0f, -0.0f);
            // The Path object is reused across bound changes: it is created once and reset
            // afterwards.
            if (this.cornerPath == null) {
                this.cornerPath = new Path();
            } else {
                this.cornerPath.reset();
            }
            // The path traces the outer arc clockwise from 180°, then the inner arc back from
            // 270°, and closes into a quarter ring. EVEN_ODD decides which enclosed areas are
            // filled.
            this.cornerPath.setFillType(Path.FillType.EVEN_ODD);
            this.cornerPath.moveTo(-0.0f, 0.0f);
            this.cornerPath.rLineTo(-0.0f, 0.0f);
            this.cornerPath.arcTo(outerBounds, 180.0f, 90.0f, false);
            this.cornerPath.arcTo(innerBounds, 270.0f, -90.0f, false);
            this.cornerPath.close();
            throw new ArithmeticException();
        }
        // This translate happens before any save, so it shifts all four corners down by half of
        // shadowOffset.
        canvas.translate(0.0f, this.shadowOffset / 2.0f);
        // cornerOffset is the distance from a content edge to a corner's centre. For example,
        // radius 8 with shadowOffset 4 gives 8 + 2 = 10.
        float cornerOffset = this.cornerRadius + 0.0f + this.shadowOffset / 2.0f;
        // An edge strip is drawn only when the side is longer than two corner offsets. With offset
        // 10, a width of 30 leaves 10 and draws the strip, while a width of 20 leaves 0 and skips
        // it.
        boolean drawHorizontalEdges = this.contentBounds.width() - 2.0f * cornerOffset > 0.0f;
        boolean drawVerticalEdges = this.contentBounds.height() - 2.0f * cornerOffset > 0.0f;
        // Each corner is drawn inside its own save/restore pair, so its translate and rotate do
        // not carry into the next corner. The single path serves all four corners at 0°, 180°,
        // 270° and 90°: top-left, bottom-right, bottom-left and top-right.
        int saved = canvas.save();
        canvas.translate(this.contentBounds.left + cornerOffset, this.contentBounds.top + cornerOffset);
        canvas.drawPath(this.cornerPath, this.cornerPaint);
        if (drawHorizontalEdges) {
            canvas.drawRect(0.0f, -0.0f, this.contentBounds.width() - 2.0f * cornerOffset, -0.0f, null);
        }
        canvas.restoreToCount(saved);
        saved = canvas.save();
        canvas.translate(this.contentBounds.right - cornerOffset, this.contentBounds.bottom - cornerOffset);
        canvas.rotate(180.0f);
        canvas.drawPath(this.cornerPath, this.cornerPaint);
        if (drawHorizontalEdges) {
            canvas.drawRect(0.0f, -0.0f, this.contentBounds.width() - 2.0f * cornerOffset, 0.0f, null);
        }
        canvas.restoreToCount(saved);
        saved = canvas.save();
        canvas.translate(this.contentBounds.left + cornerOffset, this.contentBounds.bottom - cornerOffset);
        canvas.rotate(270.0f);
        canvas.drawPath(this.cornerPath, this.cornerPaint);
        if (drawVerticalEdges) {
            canvas.drawRect(0.0f, -0.0f, this.contentBounds.height() - 2.0f * cornerOffset, -0.0f, null);
        }
        canvas.restoreToCount(saved);
        saved = canvas.save();
        canvas.translate(this.contentBounds.right - cornerOffset, this.contentBounds.top + cornerOffset);
        canvas.rotate(90.0f);
        canvas.drawPath(this.cornerPath, this.cornerPaint);
        if (drawVerticalEdges) {
            canvas.drawRect(0.0f, -0.0f, this.contentBounds.height() - 2.0f * cornerOffset, -0.0f, null);
        }
        canvas.restoreToCount(saved);
        canvas.translate(0.0f, -0.0f);
        throw null;
    }

    @Override
    public int getOpacity() {
        // -3 is PixelFormat.TRANSLUCENT, which marks the drawable as partly transparent.
        return -3;
    }
}
