/*
 * Draws a square, theme-styled stroke icon that morphs from three horizontal bars into an arrow as
 * the public progress field goes from 0 to 1. The constructor reads color, stroke width, gap,
 * lengths and spin from theme attributes. Each draw rebuilds one shared Path from those values and
 * progress, then centres and rotates it on the canvas. Nothing here invalidates when progress is
 * written, so a redraw must be triggered from outside.
 */
package o;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

public class ArrowDrawable extends Drawable {
    /**
     * Head lines tilt from 0 up to this angle, and offset uses its cosine.
     */
    private static final float ARROW_ANGLE = ((float) Math.toRadians(45.0d));
    public final Paint paint = new Paint();
    /**
     * Interpolation fraction, where 0 draws the bars and 1 the arrow; it is not clamped, so values
     * outside 0 to 1 extrapolate every length and angle.
     */
    public float progress;
    private float barEnd;
    private float barLength;
    private boolean flipped = false;
    private float gap;
    /**
     * Half the stroke width times cos 45°, so a width of 4 gives about 1.41; it shortens the shaft
     * ends and sets where the head lines end at full progress.
     */
    private float offset;
    private final Path path = new Path();
    private boolean spin;
    private float start;
    private final int size;
    /**
     * 0 never points right and 1 always does; 3 points right when getEMAIL_REGEX.DE_ returns 0,
     * and any other value, including the default 2, when it returns 1.
     */
    private int direction = 2;

    @Override
    public int getIntrinsicHeight() {
        return this.size;
    }

    @Override
    public int getIntrinsicWidth() {
        return this.size;
    }

    @Override
    public int getOpacity() {
        // -3 is PixelFormat.TRANSLUCENT, because antialiased strokes leave partly covered pixels.
        return -3;
    }

    public ArrowDrawable(Context context) {
        this.paint.setStyle(Paint.Style.STROKE);
        this.paint.setStrokeJoin(Paint.Join.MITER);
        this.paint.setStrokeCap(Paint.Cap.BUTT);
        this.paint.setAntiAlias(true);
        // Attributes fall back to the drawerArrowStyle theme attribute and a fixed style resource,
        // and the array must be recycled once every value is read.
        TypedArray obtainStyledAttributes = context.getTheme().obtainStyledAttributes(null, ICustomTabsServiceStubProxy.extraCallback.ResultReceiver1, it.prima.R.attr.drawerArrowStyle, 2132017467);
        int color = obtainStyledAttributes.getColor(ICustomTabsServiceStubProxy.extraCallback.r8lambdacI7dwLT0wnPzJ9a3oRpjgUF1USM, 0);
        // Each setting is compared first, so invalidateSelf runs only when a value really changes.
        if (color != this.paint.getColor()) {
            this.paint.setColor(color);
            invalidateSelf();
        }
        float thickness = obtainStyledAttributes.getDimension(ICustomTabsServiceStubProxy.extraCallback._init_lambda3, 0.0f);
        if (this.paint.getStrokeWidth() != thickness) {
            this.paint.setStrokeWidth(thickness);
            this.offset = (float) (thickness / 2.0f * Math.cos(ARROW_ANGLE));
            invalidateSelf();
        }
        // The gap, barLength and start are rounded to whole pixels, while barEnd keeps its
        // fraction.
        float barGap = (float) Math.round(obtainStyledAttributes.getDimension(ICustomTabsServiceStubProxy.extraCallback.r8lambda4IRRzyoWeWaykEOcgWGjbNoGAkw, 0.0f));
        if (barGap != this.gap) {
            this.gap = barGap;
            invalidateSelf();
        }
        // Serves as both intrinsic width and height, and is 0 when the attribute is missing.
        this.size = obtainStyledAttributes.getDimensionPixelSize(ICustomTabsServiceStubProxy.extraCallback.ResultReceiverMyRunnable, 0);
        this.barLength = (float) Math.round(obtainStyledAttributes.getDimension(ICustomTabsServiceStubProxy.extraCallback.newArray, 0.0f));
        this.start = (float) Math.round(obtainStyledAttributes.getDimension(ICustomTabsServiceStubProxy.extraCallback.run, 0.0f));
        this.barEnd = obtainStyledAttributes.getDimension(ICustomTabsServiceStubProxy.extraCallback.r8lambdaKUbBm7ckfqTc9QCgukC86fguu4, 0.0f);
        boolean spinEnabled = obtainStyledAttributes.getBoolean(ICustomTabsServiceStubProxy.extraCallback.r8lambdah6vvr6zUWA2U1fE0KsKpOgpr28, true);
        if (this.spin != spinEnabled) {
            this.spin = spinEnabled;
            invalidateSelf();
        }
        obtainStyledAttributes.recycle();
    }

    @Override
    public void draw(Canvas canvas) {
        Path arrowPath = this.path;
        Rect bounds = getBounds();
        int currentDirection = this.direction;
        boolean pointsRight = false;
        if (currentDirection != 0) {
            if (currentDirection == 1) {
                pointsRight = true;
            } else if (currentDirection == 3) {
                pointsRight = getEMAIL_REGEX.DE_(this) == 0;
            } else {
                pointsRight = getEMAIL_REGEX.DE_(this) == 1;
            }
        }
        // This is barLength times √2, the diagonal of a square with side barLength, so 10 gives
        // about 14.14.
        float fullHeadLength = (float) Math.sqrt((double) ((this.barLength * this.barLength) * 2.0f));
        float startLength = this.start;
        float fraction = this.progress;
        // Each value moves linearly from its progress-0 value to its progress-1 value; with start
        // 12, fullHeadLength 14.14 and progress 0.5, headLength is 13.07.
        float headLength = startLength + ((fullHeadLength - startLength) * fraction);
        float shaftLength = startLength + ((this.barEnd - startLength) * fraction);
        float shaftInset = (float) Math.round(this.offset * fraction);
        float headAngle = ARROW_ANGLE * fraction;
        // A right-pointing icon sweeps from 0 to 180 degrees, any other from -180 to 0.
        float rotationStart = pointsRight ? 0.0f : -180.0f;
        float rotationEnd = pointsRight ? 180.0f : 0.0f;
        float rotation = rotationStart + ((rotationEnd - rotationStart) * fraction);
        float headWidth = Math.round(((double) headLength) * Math.cos((double) headAngle));
        float headHeight = Math.round(((double) headLength) * Math.sin((double) headAngle));
        // Clears the previous frame's segments while keeping the same Path object.
        arrowPath.rewind();
        // This is the spacing between bar centres: head lines start at plus and minus barDistance,
        // which are the outer bars, and reach minus and plus offset at progress 1.
        float barDistance = this.gap + this.paint.getStrokeWidth();
        float headY = barDistance + ((-this.offset - barDistance) * this.progress);
        float leftX = (-shaftLength) / 2.0f;
        // The shaft is centred on x = 0 and shortened by shaftInset at each end.
        arrowPath.moveTo(leftX + shaftInset, 0.0f);
        arrowPath.rLineTo(shaftLength - (2.0f * shaftInset), 0.0f);
        arrowPath.moveTo(leftX, headY);
        arrowPath.rLineTo(headWidth, headHeight);
        arrowPath.moveTo(leftX, -headY);
        arrowPath.rLineTo(headWidth, -headHeight);
        arrowPath.close();
        // save and restore keep the translate and rotate below from affecting later drawing on
        // this canvas.
        canvas.save();
        float barThickness = this.paint.getStrokeWidth();
        float height = (float) bounds.height();
        float barGap = this.gap;
        // Integer division keeps the vertical offset on whole pixels.
        float yOffset = (int) (height - 3.0f * barThickness - 2.0f * barGap) / 4 << 1;
        // With height 24, stroke 2 and gap 3, the offset is (24 - 6 - 6) / 4 = 3 shifted left to
        // 6, plus 2 × 1.5 + 3, giving 12, the vertical centre.
        canvas.translate((float) bounds.centerX(), yOffset + (barThickness * 1.5f + barGap));
        // With spin, the path turns by the interpolated rotation, negated when flipped differs
        // from pointsRight; without spin, it only turns 180 degrees for a right-pointing icon.
        if (this.spin) {
            canvas.rotate(rotation * ((this.flipped ^ pointsRight) ? -1 : 1));
        } else if (pointsRight) {
            canvas.rotate(180.0f);
        }
        canvas.drawPath(arrowPath, this.paint);
        canvas.restore();
    }

    @Override
    public void setAlpha(int i) {
        if (i != this.paint.getAlpha()) {
            this.paint.setAlpha(i);
            invalidateSelf();
        }
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        this.paint.setColorFilter(colorFilter);
        // Unlike setAlpha, this always invalidates, with no comparison against the current filter.
        invalidateSelf();
    }
}
