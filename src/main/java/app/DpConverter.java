/*
 * Converts density-independent pixels into whole physical pixels using display metrics. The
 * metrics come either from Resources directly or from a Context's Resources. Both methods scale
 * with TypedValue.applyDimension and round to the nearest int.
 */
package app;

import android.content.Context;
import android.content.res.Resources;
import android.util.TypedValue;

import kotlin.jvm.internal.Intrinsics;

public final class DpConverter {
    public static final int dpToPxFromResources(Resources resources, int dp) {
        Intrinsics.checkNotNullParameter(resources, "");
        float applyDimension = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, resources.getDisplayMetrics());
        // Math.round would turn NaN into 0 without notice, so NaN is raised as an exception
        // instead.
        if (Float.isNaN(applyDimension)) {
            throw new IllegalArgumentException("Cannot round NaN value.");
        }
        // Example: 10 dp at density 2.625 gives 26.25, which rounds to 26. Halves round up, so 1.5
        // becomes 2.
        return Math.round(applyDimension);
    }

    public static final int dpToPx(Context context, int dp) {
        Intrinsics.checkNotNullParameter(context, "");
        Resources resources = context.getResources();
        Intrinsics.checkNotNullExpressionValue(resources, "");
        Intrinsics.checkNotNullParameter(resources, "");
        float applyDimension = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, resources.getDisplayMetrics());
        if (Float.isNaN(applyDimension)) {
            throw new IllegalArgumentException("Cannot round NaN value.");
        }
        return Math.round(applyDimension);
    }
}
