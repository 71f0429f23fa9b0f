/*
 * Builds the standard HomeProductType, labelled with a string resource read from the given
 * Context.
 */
package o;

import android.content.Context;

import it.prima.R;
import it.prima.feature.quotation.home.save.HomeProductType;
import kotlin.jvm.internal.Intrinsics;

public final class StandardProductTypeProvider implements HomeProductTypeProvider {

    private final Context context;

    @createLocalApprovalIntent
    public StandardProductTypeProvider(final Context context) {
        Intrinsics.checkNotNullParameter(context, "");
        this.context = context;
    }

    @Override
    public final HomeProductType get() {
        // The label is read again on each get, so it follows the Context's current resources, and
        // each call returns a new Standard instance.
        String label = this.context.getString(R.string.home_insurance_product_type_standard);
        Intrinsics.checkNotNullExpressionValue(label, "");
        return new HomeProductType.Standard(label);
    }
}
