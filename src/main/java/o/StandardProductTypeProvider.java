package o;

import android.content.Context;

import it.prima.R;
import it.prima.feature.quotation.home.save.HomeProductType;

public final class StandardProductTypeProvider implements HomeProductTypeProvider {

    private final Context context;

    @createLocalApprovalIntent
    public StandardProductTypeProvider(final Context context) {
        getGroupOfPlatformPermission.extraCallback(context, "");
        this.context = context;
    }

    @Override
    public final HomeProductType get() {
        // The string is read on every call, so it follows the current resource configuration.
        String string = this.context.getString(R.string.home_insurance_product_type_standard);
        getGroupOfPlatformPermission.onActivityResized(string, "");
        return new HomeProductType.Standard(string);
    }
}
