/*
 * Resolves a 40dp drawable for a home guarantee package from its slug, falling back to a generic
 * package icon.
 */
package o;

import android.content.Context;

import it.prima.feature.quotation.home.save.HomeGuaranteePackage;
import kotlin.jvm.internal.Intrinsics;

public final class GuaranteePackageResources {
    public static final int resolveDrawableId(HomeGuaranteePackage homeGuaranteePackage, Context context) {
        Intrinsics.checkNotNullParameter(homeGuaranteePackage, "");
        Intrinsics.checkNotNullParameter(context, "");
        // The package slug is the drawable name's middle part.
        return resolveDrawableId(context, homeGuaranteePackage.getSlug(), "ic_home_package_");
    }

    public static final int resolveDrawableId(Context context, String slug, String prefix) {
        Integer drawableId = null;
        // getIdentifier returns 0 when no resource matches. Slug "basic" looks up
        // ic_home_package_basic_40dp, and if that drawable is absent the generic package icon is
        // returned instead.
        Integer identifier = Integer.valueOf(context.getResources().getIdentifier(prefix + slug + "_40dp", "drawable", context.getPackageName()));
        if (identifier.intValue() != 0) {
            drawableId = identifier;
        }
        return drawableId != null ? drawableId.intValue() : it.prima.R.drawable.ic_home_package_generic_40dp;
    }
}
