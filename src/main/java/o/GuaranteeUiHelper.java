/*
 * Helpers for showing a home guarantee: one picks its 40dp icon by name, and one joins its
 * selected options into a multi-line string with HTML line breaks.
 */
package o;

import android.content.Context;

import it.prima.feature.quotation.home.save.HomeGuarantee;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class GuaranteeUiHelper {

    public static final int resolveDrawableId(String str, Context context) {
        Intrinsics.checkNotNullParameter(str, "");
        Intrinsics.checkNotNullParameter(context, "");
        // For name "fire", ic_home_guarantee_fire_40dp is looked up; identifier 0 means not found
        // and gives the generic guarantee icon.
        Integer drawableId = Integer.valueOf(context.getResources().getIdentifier("ic_home_guarantee_" + str + "_40dp", "drawable", context.getPackageName()));
        if (!(drawableId.intValue() != 0)) {
            drawableId = null;
        }
        return drawableId != null ? drawableId.intValue() : it.prima.R.drawable.ic_home_guarantee_generic_40dp;
    }

    public static final String formatSelectedOptions(HomeGuarantee homeGuarantee) {
        Intrinsics.checkNotNullParameter(homeGuarantee, "");
        // Each option becomes a "label: value" entry joined by "<br />". A limit of -1 means no
        // truncation, so the "..." marker is not used.
        String joined = CollectionsKt.joinToString((Iterable) homeGuarantee.getSelectedOptions(), (CharSequence) "<br />", (CharSequence) "", (CharSequence) "", -1, (CharSequence) "...", new OptionLabelFormatter());
        // No options, or only blank text, gives null instead of an empty string.
        if (!(!StringsKt.isBlank(joined))) {
            joined = null;
        }
        return joined;
    }
}
