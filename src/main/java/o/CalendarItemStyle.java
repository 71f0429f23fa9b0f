package o;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Rect;
import android.graphics.drawable.InsetDrawable;
import android.graphics.drawable.RippleDrawable;
import android.widget.TextView;

public final class CalendarItemStyle {
    private final ColorStateList extraCallbackWithResult;
    public final Rect onActivityResized;
    private final ShapeModel ICustomTabsCallback;
    private final int onActivityLayout_3;
    private final ColorStateList extraCallback;
    private final ColorStateList onMessageChannelReady;

    /**
     * Any negative inset side throws IllegalArgumentException. Zero is allowed.
     */
    private CalendarItemStyle(ColorStateList colorStateList, ColorStateList colorStateList2, ColorStateList colorStateList3, int i, ShapeModel shapeModel, Rect rect) {
        if (rect.left < 0) {
            throw new IllegalArgumentException();
        } else if (rect.top < 0) {
            throw new IllegalArgumentException();
        } else if (rect.right < 0) {
            throw new IllegalArgumentException();
        } else if (rect.bottom >= 0) {
            this.onActivityResized = rect;
            this.onMessageChannelReady = colorStateList2;
            this.extraCallbackWithResult = colorStateList;
            this.extraCallback = colorStateList3;
            this.onActivityLayout_3 = i;
            this.ICustomTabsCallback = shapeModel;
        } else {
            throw new IllegalArgumentException();
        }
    }

    /**
     * Reads one item style from a style resource. A styleResId of 0 is rejected.
     */
    static CalendarItemStyle extraCallback(Context context, int i) {
        if ((i != 0 ? 1 : 0) != 0) {
            TypedArray obtainStyledAttributes = context.obtainStyledAttributes(i, AttrSets.Calendar.CALENDAR_ITEM);
            int dimensionPixelOffset = obtainStyledAttributes.getDimensionPixelOffset(0, 0);
            int dimensionPixelOffset2 = obtainStyledAttributes.getDimensionPixelOffset(2, 0);
            int dimensionPixelOffset3 = obtainStyledAttributes.getDimensionPixelOffset(1, 0);
            int dimensionPixelOffset4 = obtainStyledAttributes.getDimensionPixelOffset(3, 0);
            // The Rect constructor takes left, top, right, bottom, so the attribute indices map as
            // 0, 2, 1, 3.
            Rect rect = new Rect(dimensionPixelOffset, dimensionPixelOffset2, dimensionPixelOffset3, dimensionPixelOffset4);
            ColorStateList fillColor = ResourceHelpers.colorStateList(context, obtainStyledAttributes, 4);
            ColorStateList textColor = ResourceHelpers.colorStateList(context, obtainStyledAttributes, 9);
            ColorStateList strokeColor = ResourceHelpers.colorStateList(context, obtainStyledAttributes, 7);
            int dimensionPixelSize = obtainStyledAttributes.getDimensionPixelSize(8, 0);
            // A zero fixed corner size is passed as the default for the shape.
            ShapeModel shapeModel = new ShapeModel(ShapeModel.builderFrom(context, obtainStyledAttributes.getResourceId(5, 0), obtainStyledAttributes.getResourceId(6, 0), new FixedCornerSize(0.0f)), (byte) 0);
            // All reads are done before recycling, because a recycled TypedArray must not be read.
            obtainStyledAttributes.recycle();
            return new CalendarItemStyle(fillColor, textColor, strokeColor, dimensionPixelSize, shapeModel, rect);
        }
        throw new IllegalArgumentException("Cannot create a CalendarItemStyle with a styleResId of 0");
    }

    /**
     * Styles `textView` with a shaped background, stroke, text colour and ripple, inset by
     * `onActivityResized`.
     */
    final void ara_(TextView textView, ColorStateList colorStateList, ColorStateList colorStateList2) {
        ShapedBackgroundDrawable background = new ShapedBackgroundDrawable();
        ShapedBackgroundDrawable mask = new ShapedBackgroundDrawable();
        background.setShapeAppearanceModel(this.ICustomTabsCallback);
        mask.setShapeAppearanceModel(this.ICustomTabsCallback);
        ColorStateList colorStateList3 = this.extraCallbackWithResult;
        // The colour is assigned and the state re-applied only when the instance differs, which
        // avoids needless invalidation.
        if (background.drawableState.fillColor != colorStateList3) {
            background.drawableState.fillColor = colorStateList3;
            background.onStateChange(background.getState());
        }
        float f = (float) this.onActivityLayout_3;
        ColorStateList colorStateList4 = this.extraCallback;
        background.drawableState.strokeWidth = f;
        background.invalidateSelf();
        if (background.drawableState.strokeColor != colorStateList4) {
            background.drawableState.strokeColor = colorStateList4;
            background.onStateChange(background.getState());
        }
        textView.setTextColor(this.onMessageChannelReady);
        // The ripple uses the text colour at alpha 30 of 255. The mask shares the shape, so the
        // ripple stays inside it.
        RippleDrawable rippleDrawable = new RippleDrawable(this.onMessageChannelReady.withAlpha(30), background, mask);
        ViewBackgrounds.set(textView, new InsetDrawable(rippleDrawable, this.onActivityResized.left, this.onActivityResized.top, this.onActivityResized.right, this.onActivityResized.bottom));
    }
}
