/*
 * Turns a HomeCategory into short display text by choosing one string resource for each category
 * and resolving it through the given Context.
 */
package o;

import kotlin.NoWhenBranchMatchedException;

import android.content.Context;
import it.prima.R;

public final class HomeCategoryLabels {

    public static final String getLabel(HomeCategory typeCc, Context context) {
        int resId;
        switch (typeCc) {
            case GENERIC_REAL_ESTATE:
                resId = R.string.home_property_type_unknown;
                break;
            case APARTMENT:
                resId = R.string.home_property_type_apartment_short;
                break;
            case HOUSE:
                resId = R.string.home_property_type_house_short;
                break;
            case FAMILY:
                resId = R.string.home_product_type_family;
                break;
            default:
                // Any constant not listed above lands here and throws instead of returning a
                // label. A null category fails earlier, since switching on a null enum throws
                // NullPointerException.
                throw new NoWhenBranchMatchedException();
        }

        String text = context.getString(resId);
        return text;
    }

}
