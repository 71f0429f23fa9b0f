/*
 * Turns a style resource into a fixed set of colours, stroke width, corner shape and insets for
 * one calendar cell, and applies them to a TextView. create reads the attributes, recycles the
 * TypedArray and hands the values to the private constructor, which rejects negative insets.
 * styleItem builds a fresh drawable stack from the stored fields on every call, so one instance
 * can style many views.
 */
package o;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Rect;
import android.graphics.drawable.InsetDrawable;
import android.graphics.drawable.RippleDrawable;
import android.widget.TextView;

public final class CalendarItemStyle {
    private final ColorStateList backgroundColor;
    /**
     * Padding in pixels around the cell background; the constructor guarantees that every side is
     * at least 0.
     */
    public final Rect insets;
    private final ShapeModel itemShape;
    private final int strokeWidth;
    private final ColorStateList strokeColor;
    private final ColorStateList textColor;

    /**
     * Arguments arrive as background, text and stroke colours, stroke width, shape and insets. The
     * fields are assigned only after all four insets pass their checks, so a negative side never
     * yields a partly built object.
     */
    private CalendarItemStyle(ColorStateList colorStateList, ColorStateList colorStateList2, ColorStateList colorStateList3, int i, ShapeModel shapeModel, Rect rect) {
        if (rect.left < 0) {
            throw new IllegalArgumentException();
        } else if (rect.top < 0) {
            throw new IllegalArgumentException();
        } else if (rect.right < 0) {
            throw new IllegalArgumentException();
        } else if (rect.bottom >= 0) {
            this.insets = rect;
            this.textColor = colorStateList2;
            this.backgroundColor = colorStateList;
            this.strokeColor = colorStateList3;
            this.strokeWidth = i;
            this.itemShape = shapeModel;
        } else {
            throw new IllegalArgumentException();
        }
    }

    static CalendarItemStyle create(Context context, int i) {
        // A style id of 0 skips this block and reaches the exception below.
        if ((i != 0 ? 1 : 0) != 0) {
            TypedArray obtainStyledAttributes = context.obtainStyledAttributes(i, AttrSets.Calendar.CALENDAR_ITEM);
            int dimensionPixelOffset = obtainStyledAttributes.getDimensionPixelOffset(0, 0);
            int dimensionPixelOffset2 = obtainStyledAttributes.getDimensionPixelOffset(2, 0);
            int dimensionPixelOffset3 = obtainStyledAttributes.getDimensionPixelOffset(1, 0);
            int dimensionPixelOffset4 = obtainStyledAttributes.getDimensionPixelOffset(3, 0);
            // Rect takes left, top, right, bottom, so the attribute indices feed it in the order
            // 0, 2, 1, 3 rather than sequentially.
            Rect rect = new Rect(dimensionPixelOffset, dimensionPixelOffset2, dimensionPixelOffset3, dimensionPixelOffset4);
            ColorStateList fillColor = ResourceHelpers.colorStateList(context, obtainStyledAttributes, 4);
            ColorStateList textColor = ResourceHelpers.colorStateList(context, obtainStyledAttributes, 9);
            ColorStateList strokeColor = ResourceHelpers.colorStateList(context, obtainStyledAttributes, 7);
            int dimensionPixelSize = obtainStyledAttributes.getDimensionPixelSize(8, 0);
            // Corners that the two shape resource ids do not set fall back to a fixed size of 0,
            // which gives square corners.
            ShapeModel shapeModel = new ShapeModel(ShapeModel.builderFrom(context, obtainStyledAttributes.getResourceId(5, 0), obtainStyledAttributes.getResourceId(6, 0), new FixedCornerSize(0.0f)), (byte) 0);
            // Every attribute has already been read; the TypedArray must not be used after
            // recycle.
            obtainStyledAttributes.recycle();
            return new CalendarItemStyle(fillColor, textColor, strokeColor, dimensionPixelSize, shapeModel, rect);
        }
        throw new IllegalArgumentException("Cannot create a CalendarItemStyle with a styleResId of 0");
    }

    /**
     * Styles `textView` with a shaped background, stroke, text colour and ripple, inset by
     * `insets`.
     */
    final void styleItem(TextView textView, ColorStateList colorStateList, ColorStateList colorStateList2) {
        ShapedBackgroundDrawable background = new ShapedBackgroundDrawable();
        ShapedBackgroundDrawable mask = new ShapedBackgroundDrawable();
        background.setShapeAppearanceModel(this.itemShape);
        mask.setShapeAppearanceModel(this.itemShape);
        ColorStateList colorStateList3 = this.backgroundColor;
        // The state is re-evaluated only when the colour list actually differs, so assigning the
        // same list does not trigger onStateChange.
        if (background.drawableState.fillColor != colorStateList3) {
            background.drawableState.fillColor = colorStateList3;
            background.onStateChange(background.getState());
        }
        float f = (float) this.strokeWidth;
        ColorStateList colorStateList4 = this.strokeColor;
        // The width is written straight into the drawable state, so invalidateSelf is needed to
        // redraw with it.
        background.drawableState.strokeWidth = f;
        background.invalidateSelf();
        if (background.drawableState.strokeColor != colorStateList4) {
            background.drawableState.strokeColor = colorStateList4;
            background.onStateChange(background.getState());
        }
        textView.setTextColor(this.textColor);
        // The ripple uses the text colour at alpha 30 out of 255. The mask carries the same shape,
        // so the ripple is clipped to the cell outline instead of filling the full bounds.
        RippleDrawable rippleDrawable = new RippleDrawable(this.textColor.withAlpha(30), background, mask);
        // InsetDrawable shrinks the drawn area by the stored insets while the view keeps its full
        // size.
        ViewBackgrounds.set(textView, new InsetDrawable(rippleDrawable, this.insets.left, this.insets.top, this.insets.right, this.insets.bottom));
    }
}
