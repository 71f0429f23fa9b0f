/*
 * Constant state shared by TintedDrawable instances. It holds the tint, tint mode, changing
 * configurations and wrapped state, and creates new drawables that point back to itself.
 */
package o;

import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;

final class TintedDrawableState extends Drawable.ConstantState {
    int changingConfigurations;
    ColorStateList tint;
    PorterDuff.Mode tintMode;
    Drawable.ConstantState wrappedState;

    /**
     * Copies the fields of another state, sharing its wrapped state and tint list by reference.
     * With null it starts untinted, in the default mode, with zero configurations.
     */
    TintedDrawableState(TintedDrawableState tintedDrawableState) {
        this.tint = null;
        this.tintMode = DrawableDefaults.DEFAULT_TINT_MODE;
        if (tintedDrawableState != null) {
            this.changingConfigurations = tintedDrawableState.changingConfigurations;
            this.wrappedState = tintedDrawableState.wrappedState;
            this.tint = tintedDrawableState.tint;
            this.tintMode = tintedDrawableState.tintMode;
        }
    }

    @Override
    public final Drawable newDrawable() {
        return newDrawable(null);
    }

    @Override
    public final Drawable newDrawable(Resources resources) {
        return new TintedDrawable(this, resources);
    }

    @Override
    public final int getChangingConfigurations() {
        int configurations = this.changingConfigurations;
        Drawable.ConstantState constantState = this.wrappedState;
        // ORs its own flags with the wrapped state's flags, or returns only its own when nothing
        // is wrapped.
        return configurations | (constantState != null ? constantState.getChangingConfigurations() : 0);
    }
}
