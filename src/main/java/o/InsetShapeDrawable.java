/*
 * A shape drawable whose constant state carries an inset rectangle that InsetDrawable leaves
 * unpainted by clipping it out before drawing the base shape. InsetState extends the base constant
 * state and builds drawables through newDrawable; mutate swaps in a copy of that state. setInsets
 * writes into the state's rectangle and invalidates only when some edge actually changes.
 */
package o;

import android.graphics.Canvas;
import android.graphics.RectF;
import android.graphics.Region;
import android.graphics.drawable.Drawable;
import android.os.Build;

public class InsetShapeDrawable extends ShapeDrawableBase {
    public InsetShapeDrawable.InsetState state;

    public static class InsetDrawable extends InsetShapeDrawable {
        public InsetDrawable(InsetState insetState) {
            super(insetState, (byte) 0);
        }

        // Leaves the inset rectangle undrawn
        @Override
        public final void drawShape(Canvas canvas) {
            // With an empty inset rectangle there is nothing to clip, so the whole shape is drawn
            // without a save and restore.
            if (this.state.insets.isEmpty()) {
                super.drawShape(canvas);
                return;
            }
            canvas.save();
            // clipOutRect exists from API 26; older levels get the same cut-out through clipRect
            // with Region.Op.DIFFERENCE.
            if (Build.VERSION.SDK_INT >= 26) {
                canvas.clipOutRect(this.state.insets);
            } else {
                canvas.clipRect(this.state.insets, Region.Op.DIFFERENCE);
            }
            super.drawShape(canvas);
            // Restores the clip saved above so the cut-out does not affect later drawing on this
            // canvas.
            canvas.restore();
        }
    }

    public static final class InsetState extends ShapeDrawableBase.ConstantState {
        public final RectF insets;

        /**
         * The byte parameter is unused and only selects this overload.
         */
        public InsetState(ShapeState shapeState, RectF rectF, byte ignored) {
            this(shapeState, rectF);
        }

        InsetState(InsetState insetState, byte ignored) {
            this(insetState);
        }

        private InsetState(ShapeState shapeState, RectF rectF) {
            super(shapeState);
            this.insets = rectF;
        }

        @Override
        public final Drawable newDrawable() {
            InsetDrawable insetDrawable = new InsetDrawable(this);
            insetDrawable.invalidateSelf();
            return insetDrawable;
        }

        private InsetState(InsetState insetState) {
            super(insetState);
            // The copy keeps a reference to the same RectF object rather than a new rectangle.
            this.insets = insetState.insets;
        }
    }

    private InsetShapeDrawable(InsetState insetState) {
        super(insetState);
        this.state = insetState;
    }

    @Override
    public Drawable mutate() {
        // Gives this drawable its own state object; because the copy constructor keeps the RectF
        // reference, the inset rectangle stays shared with the earlier state.
        this.state = new InsetState(this.state, (byte) 0);
        return this;
    }

    public final void setInsets(float left, float top, float right, float bottom) {
        // Example: insets of (0, 0, 10, 10) set again to the same values change nothing and skip
        // invalidation; any differing edge updates the rectangle in place and redraws.
        if (left != this.state.insets.left || top != this.state.insets.top || right != this.state.insets.right || bottom != this.state.insets.bottom) {
            this.state.insets.set(left, top, right, bottom);
            invalidateSelf();
        }
    }

    InsetShapeDrawable(InsetState insetState, byte ignored) {
        this(insetState);
    }
}
