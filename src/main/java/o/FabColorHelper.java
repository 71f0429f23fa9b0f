/*
 * Applies one of two color schemes, built from app color resources, to an
 * ExtendedFloatingActionButton. The primary scheme uses actionBase for the background and
 * neutralWhite for the icon and text; the secondary scheme swaps the two. Each method checks both
 * arguments, then sets three single-color ColorStateLists, so every state of the button gets the
 * same color.
 */
package o;

import androidx.core.content.ContextCompat;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.content.res.ColorStateList;

import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;

public final class FabColorHelper {
    public static final void applyPrimaryStyle(ExtendedFloatingActionButton button, Context context) {
        // Throws if button or context is null, before any color is set.
        Intrinsics.checkNotNullParameter(button, "");
        Intrinsics.checkNotNullParameter(context, "");
        button.setBackgroundTintList(ColorStateList.valueOf(ContextCompat.getColor(context, it.prima.R.color.actionBase)));
        button.setIconTint(ColorStateList.valueOf(ContextCompat.getColor(context, it.prima.R.color.neutralWhite)));
        button.setTextColor(ColorStateList.valueOf(ContextCompat.getColor(context, it.prima.R.color.neutralWhite)));
    }

    public static final void applySecondaryStyle(ExtendedFloatingActionButton button, Context context) {
        Intrinsics.checkNotNullParameter(button, "");
        Intrinsics.checkNotNullParameter(context, "");
        button.setBackgroundTintList(ColorStateList.valueOf(ContextCompat.getColor(context, it.prima.R.color.neutralWhite)));
        button.setIconTint(ColorStateList.valueOf(ContextCompat.getColor(context, it.prima.R.color.actionBase)));
        button.setTextColor(ColorStateList.valueOf(ContextCompat.getColor(context, it.prima.R.color.actionBase)));
    }
}
