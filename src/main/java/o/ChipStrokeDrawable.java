/*
 * Draws a rounded-rectangle border whose colour is a vertical linear gradient: the border tint's
 * colour for the current state, blended with separate inner and outer colours at the top and
 * bottom edges. The shader is built lazily in draw and reused until invalidateShader is set again
 * by a tint change, a state change that alters the tint colour, or a bounds change. Outline and
 * padding follow the shape appearance: a round rect when isRoundRect holds, otherwise a path from
 * the shared ShapePathProvider.
 */
package o;

import android.content.res.ColorStateList;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.LinearGradient;
import android.graphics.Outline;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Shader;
import android.graphics.drawable.Drawable;

public class ChipStrokeDrawable extends Drawable {
    /**
     * Tint colour resolved for the current drawable state, and the fallback when the tint has no
     * entry for a state.
     */
    private int currentColor;

    int bottomInnerColor;

    private final StrokeConstantState constantState = new StrokeConstantState();

    private final Path shapePath = new Path();

    private ColorStateList borderTint;

    boolean invalidateShader = true;

    int topOuterColor;

    private final RectF boundsRectF = new RectF();

    final Paint paint;

    private final ShapePathProvider pathProvider = ShapePathProvider.Holder.INSTANCE;

    BaselineLayout shapeAppearance;

    private final Rect rect = new Rect();

    int bottomOuterColor;

    private final RectF rectF = new RectF();

    /**
     * Drives the gradient stop positions, the padding and the opacity; the paint's stroke width is
     * read separately in draw.
     */
    float borderWidth;

    int topInnerColor;

    @Override
    public int getOpacity() {
        // -3 and -2 are PixelFormat.TRANSLUCENT and TRANSPARENT, so a zero border width reports
        // the drawable as transparent.
        return this.borderWidth > 0.0f ? -3 : -2;
    }

    ChipStrokeDrawable(BaselineLayout shapeAppearance) {
        this.shapeAppearance = shapeAppearance;
        // Flag 1 is Paint.ANTI_ALIAS_FLAG.
        this.paint = new Paint(1);
        this.paint.setStyle(Paint.Style.STROKE);
    }

    public final void setBorderTint(ColorStateList colorStateList) {
        // A null list clears the tint but leaves currentColor as it was.
        if (colorStateList != null) {
            this.currentColor = colorStateList.getColorForState(getState(), this.currentColor);
        }
        this.borderTint = colorStateList;
        this.invalidateShader = true;
        invalidateSelf();
    }

    @Override
    protected boolean onStateChange(int[] iArr) {
        ColorStateList borderTint = this.borderTint;
        if (borderTint != null) {
            int colorForState = borderTint.getColorForState(iArr, this.currentColor);
            if (colorForState != this.currentColor) {
                this.invalidateShader = true;
                this.currentColor = colorForState;
            }
        }
        if (this.invalidateShader) {
            invalidateSelf();
        }
        // Returns true whenever the shader is dirty, including when it was already dirty before
        // this state change.
        return this.invalidateShader;
    }

    @Override
    public boolean isStateful() {
        ColorStateList borderTint = this.borderTint;
        return (borderTint != null && borderTint.isStateful()) || super.isStateful();
    }

    @Override
    public void draw(Canvas canvas) {
        if (this.invalidateShader) {
            Paint paint = this.paint;
            Rect rect = this.rect;
            copyBounds(rect);
            // Border width as a fraction of the bounds height: a 4 px border on 40 px bounds gives
            // 0.1, so the stops below become 0, 0.1, 0.5, 0.5, 0.9 and 1.
            float height = this.borderWidth / ((float) rect.height());
            // Outer and inner stroke colours at top and bottom, fading out towards the middle.
            int[] iArr = new int[]{ColorMixer.composite(this.topOuterColor, this.currentColor), ColorMixer.composite(this.topInnerColor, this.currentColor), ColorMixer.composite(ColorMixer.withAlpha(this.topInnerColor, 0), this.currentColor), ColorMixer.composite(ColorMixer.withAlpha(this.bottomInnerColor, 0), this.currentColor), ColorMixer.composite(this.bottomInnerColor, this.currentColor), ColorMixer.composite(this.bottomOuterColor, this.currentColor)};
            // The repeated 0.5 stop makes a hard switch at the middle from the top half's colours
            // to the bottom half's.
            float[] fArr = new float[]{0.0f, height, 0.5f, 0.5f, 1.0f - height, 1.0f};
            paint.setShader(new LinearGradient(0.0f, (float) rect.top, 0.0f, (float) rect.bottom, iArr, fArr, Shader.TileMode.CLAMP));
            this.invalidateShader = false;
        }
        // Strokes are centred on their path, so insetting the rect by half the stroke width keeps
        // the whole stroke inside the bounds.
        float strokeWidth = this.paint.getStrokeWidth() / 2.0f;
        copyBounds(this.rect);
        this.rectF.set(this.rect);
        CornerSizeValue cornerSize = this.shapeAppearance.cornerSize;
        this.boundsRectF.set(getBounds());
        // Caps the radius at half the width: a corner size of 30 on a 40-wide rect becomes 20.
        float min = Math.min(cornerSize.getSize(this.boundsRectF), this.rectF.width() / 2.0f);
        BaselineLayout shapeAppearance = this.shapeAppearance;
        this.boundsRectF.set(getBounds());
        // Only round-rect shapes are drawn; other shapes paint nothing here.
        if (shapeAppearance.isRoundRect(this.boundsRectF)) {
            this.rectF.inset(strokeWidth, strokeWidth);
            canvas.drawRoundRect(this.rectF, min, min, this.paint);
        }
    }

    @Override
    public void getOutline(Outline outline) {
        BaselineLayout shapeAppearance = this.shapeAppearance;
        this.boundsRectF.set(getBounds());
        if (shapeAppearance.isRoundRect(this.boundsRectF)) {
            CornerSizeValue cornerSize = this.shapeAppearance.cornerSize;
            this.boundsRectF.set(getBounds());
            float radius = cornerSize.getSize(this.boundsRectF);
            outline.setRoundRect(getBounds(), radius);
            return;
        }
        copyBounds(this.rect);
        this.rectF.set(this.rect);
        this.pathProvider.calculatePath(this.shapeAppearance, 1.0f, this.rectF, null, this.shapePath);
        OutlineHelper.setOutlineToPath(outline, this.shapePath);
    }

    @Override
    public boolean getPadding(Rect rect) {
        BaselineLayout shapeAppearance = this.shapeAppearance;
        this.boundsRectF.set(getBounds());
        // Only round-rect shapes get the rounded border width as padding on every side; otherwise
        // rect is left as passed in, yet true is still returned.
        if (shapeAppearance.isRoundRect(this.boundsRectF)) {
            int round = Math.round(this.borderWidth);
            rect.set(round, round, round, round);
        }
        return true;
    }

    @Override
    public void setAlpha(int i) {
        this.paint.setAlpha(i);
        invalidateSelf();
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        this.paint.setColorFilter(colorFilter);
        invalidateSelf();
    }

    @Override
    protected void onBoundsChange(Rect rect) {
        // The gradient's endpoints come from the bounds' top and bottom, so new bounds need a new
        // shader.
        this.invalidateShader = true;
    }

    @Override
    public Drawable.ConstantState getConstantState() {
        return this.constantState;
    }

    /**
     * newDrawable returns this same drawable instance rather than a new one.
     */
    class StrokeConstantState extends Drawable.ConstantState {
        private ChipStrokeDrawable drawable = ChipStrokeDrawable.this;

        @Override
        public Drawable newDrawable() {
            return drawable;
        }

        @Override
        public int getChangingConfigurations() {
            return 0;
        }
    }
}
