/*
 * Builds the discount-included message by appending three string resources in order into one text
 * value through the builder, then passes that value to
 * VehicleActivityRepresentativeOfCommerceserializer.ICustomTabsCallback. When the composer allows
 * it, the body is skipped instead. In both cases a VehicleActivityManufacturingIndustries holding
 * changed is handed to the scope, so the same method can be called again.
 */
package o;

import android.content.res.Resources;
import it.prima.R;

public final class VehicleActivityMaintenanceTechnicianCompanion {
    public static final void discountIncluded(restoreChildFragmentState composer, int changed) {
        restoreChildFragmentState restarted = composer.onActivityLayout(-1879716887);
        // A nonzero changed forces the body to run. With changed zero, the body is skipped only
        // when ICustomTabsCallbackStubProxy returns true, and then readTypedObject is called
        // instead.
        if (changed != 0 || !restarted.ICustomTabsCallbackStubProxy()) {
            VehicleActivityTransportAndLogistics badge = VehicleActivityTransportAndLogistics.INSTANCE;
            restarted.ICustomTabsCallback(760551534);
            isUiContext uiContext = isUiContext.INSTANCE;
            int resizedFlag = isUiContext.onActivityResized;
            onKey key = isUiContext.extraCallbackWithResult(restarted);
            VehicleActivityTransportAndLogistics.onActivityLayout builder = new VehicleActivityTransportAndLogistics.onActivityLayout(key);
            Resources res = unregisterExternalBridgelambda1.resolveResources(restarted);
            String string = res.getString(R.string.dashboard_save_mgm_discount_included_discount);
            getGroupOfPlatformPermission.extraCallback(string, "");
            builder.onActivityLayout.extraCallbackWithResult.append(string);
            Resources res2 = unregisterExternalBridgelambda1.resolveResources(restarted);
            builder.extraCallbackWithResult(res2.getString(R.string.dashboard_save_mgm_discount_included_prima_ti_premia));
            Resources res3 = unregisterExternalBridgelambda1.resolveResources(restarted);
            String string2 = res3.getString(R.string.dashboard_save_mgm_discount_included_included);
            getGroupOfPlatformPermission.extraCallback(string2, "");
            builder.onActivityLayout.extraCallbackWithResult.append(string2);
            DynamicVarLongValidatorCompanion append = builder.onActivityLayout.onActivityResized();
            // Closes the ICustomTabsCallback(760551534) section opened before the builder was
            // created.
            restarted.onPostMessage();
            VehicleActivityRepresentativeOfCommerceserializer.ICustomTabsCallback(append, null, restarted, 0, 2);
        } else {
            restarted.readTypedObject();
        }
        getCloseable scope = restarted.onMinimized();
        if (scope != null) {
            scope.extraCallback(new VehicleActivityManufacturingIndustries(changed));
        }
    }
}
