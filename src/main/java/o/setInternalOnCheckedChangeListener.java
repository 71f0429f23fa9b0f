/*
 * Base for animation helpers bound to one view: the constructor reads an easing interpolator and
 * three durations from the view context's theme, with fixed fallbacks. Subclasses read the
 * durations and call interpolate to shape animation progress.
 */
package o;

import android.animation.TimeInterpolator;
import android.content.Context;
import android.util.TypedValue;
import android.view.View;

public abstract class setInternalOnCheckedChangeListener<V extends View> {
    /**
     * Public and mutable; nothing in this class reads or sets it.
     */
    public ICustomTabsCallback listener;
    protected final int durationMedium2;
    protected final int durationShort2;
    protected final int durationShort3;
    private final TimeInterpolator interpolator;
    protected final V view;

    public setInternalOnCheckedChangeListener(V view) {
        this.view = view;
        Context context = view.getContext();
        // Uses the theme's motionEasingStandardDecelerateInterpolator and falls back to the
        // interpolator built by accessgetLibraryInterfacep.Kr_ from the four given control values.
        this.interpolator = setTextAppearanceResource.asC_(context, it.prima.R.attr.motionEasingStandardDecelerateInterpolator, accessgetLibraryInterfacep.Kr_(0.0f, 0.0f, 0.0f, 1.0f));
        // Durations come from the theme as plain integers, with fallbacks in milliseconds.
        TypedValue typedValue = new TypedValue();
        // resolveAttribute with resolveRefs true follows theme references; on failure the
        // TypedValue is dropped so the fallback applies.
        if (!context.getTheme().resolveAttribute(it.prima.R.attr.motionDurationMedium2, typedValue, true)) {
            typedValue = null;
        }
        // Type 16 is TypedValue.TYPE_INT_DEC, so only a decimal integer is accepted, and any other
        // type, such as a dimension, also falls back, here to 300.
        this.durationMedium2 = typedValue != null && typedValue.type == 16 ? typedValue.data : 300;
        TypedValue typedValue2 = new TypedValue();
        if (!context.getTheme().resolveAttribute(it.prima.R.attr.motionDurationShort3, typedValue2, true)) {
            typedValue2 = null;
        }
        this.durationShort3 = typedValue2 != null && typedValue2.type == 16 ? typedValue2.data : 150;
        TypedValue typedValue3 = new TypedValue();
        if (!context.getTheme().resolveAttribute(it.prima.R.attr.motionDurationShort2, typedValue3, true)) {
            typedValue3 = null;
        }
        this.durationShort2 = typedValue3 != null && typedValue3.type == 16 ? typedValue3.data : 100;
    }

    /**
     * Maps a linear fraction, usually 0 to 1, through the theme easing.
     */
    public final float interpolate(float f) {
        return this.interpolator.getInterpolation(f);
    }
}
