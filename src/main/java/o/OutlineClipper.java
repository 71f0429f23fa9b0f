/*
 * Turns a clip shape, a size and an alpha into an android.graphics.Outline and into clip geometry
 * for an OutlineConsumer. update stores the new inputs and sets dirty when the shape or the clip
 * enablement changes. updateOutline rebuilds the position, size, corner radius and clip path only
 * while dirty. applyTo calls it first, then hands the consumer a path, a rounded rectangle or a
 * plain rectangle. Built paths are cached in fields and reused across calls to avoid new
 * allocations.
 */
package o;

import android.graphics.Outline;
import android.os.Build;

public final class OutlineClipper {
    private ClipShape clipShape;
    private float cornerRadius;
    /**
     * Top-left corner packed into a long, with the x float bits in the high 32 bits and the y
     * float bits in the low 32 bits.
     */
    private long positionBits;
    /**
     * Size packed the same way, with width in the high half and height in the low half.
     */
    private long sizeBits;
    public boolean clipEnabled;
    public ClipPath clipPath;
    /**
     * True when the outline cannot carry the path itself: a non-convex path on older API levels,
     * or an outline whose canClip is false.
     */
    public boolean useFallback;
    /**
     * Set by update whenever the shape or clipEnabled changes, and cleared by updateOutline after
     * it rebuilds.
     */
    public boolean dirty;
    public final Outline outline;
    private ClipPath stubClipPath;
    private ClipPath backupPath;
    /**
     * Reusable path for rounded rectangles that isSimpleRect rejects.
     */
    private ClipPath fallbackPath;
    /**
     * This path and cachedRoundRect form the cache that applyTo checks before it rebuilds a
     * rounded-rectangle path.
     */
    private ClipPath lastClipPath;
    private RoundRect cachedRoundRect;
    public boolean enabled = true;

    public OutlineClipper() {
        Outline outline2 = new Outline();
        outline2.setAlpha(1.0f);
        this.outline = outline2;
        this.positionBits = PositionUtils.Companion.defaultPosition();
        this.sizeBits = ((SizeUtils.Companion) null).defaultSize();
    }

    public final boolean update(ClipShape clipShape2, float f, boolean z, float f2, long j) {
        // Alpha is applied at once on every call, even when nothing else changes.
        this.outline.setAlpha(f);
        boolean z2 = true;
        // Returned to the caller, so true means a different shape was supplied.
        boolean z3 = !Preconditions.areEqual(this.clipShape, clipShape2);
        if (z3) {
            this.clipShape = clipShape2;
            this.dirty = true;
        }
        this.sizeBits = j;
        // Clipping is on only with a non-null shape and either the flag set or a positive float.
        // For example, flag false with 0 gives off, and flag false with 2.5 gives on.
        if (clipShape2 == null || (!z && f2 <= 0.0f)) {
            z2 = false;
        }
        if (this.clipEnabled != z2) {
            this.clipEnabled = z2;
            this.dirty = true;
        }
        return z3;
    }

    /**
     * Reports true whenever clipping is off or there is no shape. Otherwise it asks ClipChecker
     * about the point whose x and y are unpacked from the long.
     */
    public final boolean isClipVisible(long j) {
        if (!this.clipEnabled) {
            return true;
        }
        ClipShape clipShape2 = this.clipShape;
        if (clipShape2 == null) {
            return true;
        }
        return ClipChecker.isInside(clipShape2, PositionUtils.getX(j), PositionUtils.getY(j), this.backupPath, this.stubClipPath);
    }

    public final void applyTo(OutlineConsumer outlineConsumer) {
        // Brings the derived fields up to date first, so the choices below see the current shape.
        updateOutline();
        ClipPath clipPath2 = this.clipPath;
        // An explicit path takes priority over the rounded-rectangle and rectangle forms.
        if (clipPath2 != null) {
            outlineConsumer.acceptPath(clipPath2, ((OutlineParams.Companion) null).defaultOutline());
            return;
        }
        float f = this.cornerRadius;
        if (f > 0.0f) {
            ClipPath clipPath3 = this.lastClipPath;
            RoundRect roundRect = this.cachedRoundRect;
            if (clipPath3 != null) {
                long j2 = this.positionBits;
                long j = this.sizeBits;
                // Reuse the cached path while bounds and radius are unchanged
                if (roundRect != null && RoundRectFactory.isSimpleRect(roundRect) && roundRect.left() == PositionUtils.getX(j2)
                        && roundRect.top() == PositionUtils.getY(j2)
                        && roundRect.right() == PositionUtils.getX(j2) + SizeUtils.getWidth(j)
                        && roundRect.bottom() == PositionUtils.getY(j2) + SizeUtils.getHeight(j)
                        && FloatPairs.first(roundRect.radius()) == f) {
                    outlineConsumer.acceptPath(clipPath3, ((OutlineParams.Companion) null).defaultOutline());
                    return;
                }
            }
            float x = PositionUtils.getX(this.positionBits);
            float y = PositionUtils.getY(this.positionBits);
            float x2 = PositionUtils.getX(this.positionBits);
            float width = SizeUtils.getWidth(this.sizeBits);
            float y2 = PositionUtils.getY(this.positionBits);
            float height = SizeUtils.getHeight(this.sizeBits);
            float f2 = this.cornerRadius;
            // The radius is packed into both halves, so the corner is circular. A radius of 8
            // gives first and second values of 8 and 8.
            long j3 = FloatPairs.pack((((long) Float.floatToRawIntBits(f2)) << 32) | (Float.floatToRawIntBits(f2) & 4294967295L));
            RoundRect create = RoundRectFactory.create(x, y, x2 + width, y2 + height, FloatPairs.first(j3), FloatPairs.second(j3));
            // The earlier path object is reset and refilled when there is one, and a new one is
            // allocated only on first use.
            if (clipPath3 == null) {
                clipPath3 = (ClipPath) new AndroidPath(null, 1, null);
            } else {
                clipPath3.reset();
            }
            PathBuilder.buildPath(clipPath3, create);
            // Recorded so the bounds-and-radius check above can reuse this path on the next call.
            this.cachedRoundRect = create;
            this.lastClipPath = clipPath3;
            outlineConsumer.acceptPath(clipPath3, ((OutlineParams.Companion) null).defaultOutline());
            return;
        }
        // With no radius, the rectangle spans position to position plus size. Position (10,20)
        // with size (100,50) gives 10, 20, 110, 70.
        float x7 = PositionUtils.getX(this.positionBits);
        float y7 = PositionUtils.getY(this.positionBits);
        float x8 = PositionUtils.getX(this.positionBits);
        float width4 = SizeUtils.getWidth(this.sizeBits);
        float y8 = PositionUtils.getY(this.positionBits);
        float height4 = SizeUtils.getHeight(this.sizeBits);
        outlineConsumer.acceptRect(x7, y7, x8 + width4, y8 + height4, ((OutlineParams.Companion) null).defaultOutline());
    }

    public final void updateOutline() {
        if (this.dirty) {
            // Every derived value is reset before rebuilding, so nothing from the old shape
            // carries over into the new one.
            this.positionBits = PositionUtils.Companion.defaultPosition();
            this.cornerRadius = 0.0f;
            this.clipPath = null;
            this.dirty = false;
            this.useFallback = false;
            ClipShape clipShape3 = this.clipShape;
            // An outline is produced only for an enabled shape with both dimensions positive. A
            // zero width or height empties it.
            if (clipShape3 != null && this.clipEnabled && SizeUtils.getWidth(this.sizeBits) > 0.0f && SizeUtils.getHeight(this.sizeBits) > 0.0f) {
                this.enabled = true;
                if (clipShape3 instanceof ClipShape.RectShape) {
                    RectFloat rect = ((ClipShape.RectShape) clipShape3).getRect();
                    float left = rect.left();
                    float top = rect.top();
                    long leftBits = Float.floatToRawIntBits(left);
                    // Left goes into the high 32 bits. The mask stops a negative top's int bits
                    // from sign-extending into them.
                    this.positionBits = PositionUtils.packPosition((Float.floatToRawIntBits(top) & 4294967295L) | (leftBits << 32));
                    float width = rect.right - rect.left;
                    float height = rect.bottom - rect.top;
                    long widthBits = Float.floatToRawIntBits(width);
                    this.sizeBits = SizeUtils.packSize((Float.floatToRawIntBits(height) & 4294967295L) | (widthBits << 32));
                    // Outline takes int bounds, so edges are rounded. A left of 10.4 gives 10 and
                    // a right of 110.6 gives 111.
                    this.outline.setRect(Math.round(rect.left()), Math.round(rect.top()), Math.round(rect.right()),
                            Math.round(rect.bottom()));
                    return;
                }
                if (clipShape3 instanceof ClipShape.RoundRectShape) {
                    RoundRect roundRect = ((ClipShape.RoundRectShape) clipShape3).getRoundRect();
                    // Only the first radius component is used as the outline corner radius.
                    float radius = FloatPairs.first(roundRect.radius());
                    float left2 = roundRect.left();
                    float top2 = roundRect.top();
                    long leftBits2 = Float.floatToRawIntBits(left2);
                    this.positionBits = PositionUtils.packPosition((Float.floatToRawIntBits(top2) & 4294967295L) | (leftBits2 << 32));
                    float width2 = roundRect.right - roundRect.left;
                    float height2 = roundRect.bottom - roundRect.top;
                    long widthBits2 = Float.floatToRawIntBits(width2);
                    this.sizeBits = SizeUtils.packSize((4294967295L & Float.floatToRawIntBits(height2)) | (widthBits2 << 32));
                    if (RoundRectFactory.isSimpleRect(roundRect)) {
                        this.outline.setRoundRect(Math.round(roundRect.left()), Math.round(roundRect.top()),
                                Math.round(roundRect.right()), Math.round(roundRect.bottom()), radius);
                        // Stored so applyTo takes its rounded-rectangle branch.
                        this.cornerRadius = radius;
                        return;
                    }
                    ClipPath clipPath4 = this.fallbackPath;
                    if (clipPath4 == null) {
                        clipPath4 = (ClipPath) new AndroidPath(null, 1, null);
                        this.fallbackPath = clipPath4;
                    }
                    // The cached path is reset before it is refilled, so old geometry from a
                    // previous shape is not kept.
                    clipPath4.reset();
                    PathBuilder.buildPath(clipPath4, roundRect);
                    setClipPath(clipPath4);
                    return;
                }
                if (clipShape3 instanceof ClipShape.PathShape) {
                    // The shape's own path is used directly rather than copied into fallbackPath.
                    setClipPath(((ClipShape.PathShape) clipShape3).getPath());
                    return;
                }
            } else {
                this.outline.setEmpty();
            }
        }
    }

    private final void setClipPath(ClipPath clipPath2) {
        // Up to API 28 the outline accepts only convex paths
        if (Build.VERSION.SDK_INT <= 28 && !clipPath2.isConvex()) {
            // The outline is emptied and the fallback flag is raised, so callers must clip by the
            // stored path instead.
            this.enabled = false;
            this.outline.setEmpty();
            this.useFallback = true;
        } else {
            Outline outline2 = this.outline;
            // Only AndroidPath exposes an android.graphics.Path. Any other ClipPath implementation
            // throws here.
            if (!(clipPath2 instanceof AndroidPath)) {
                throw new UnsupportedOperationException("Unable to obtain android.graphics.Path");
            }
            outline2.setConvexPath(((AndroidPath) clipPath2).getPath());
            this.useFallback = !this.outline.canClip();
        }
        // Stored in both branches, so applyTo always hands this path to the consumer.
        this.clipPath = clipPath2;
    }
}
