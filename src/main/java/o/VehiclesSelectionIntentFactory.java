/*
 * Injectable factory that builds the Intent opening VehiclesSelectionActivity by delegating to the
 * activity companion's createIntent.
 */
package o;

import android.content.Context;
import android.content.Intent;

import common.ClaimsFlowRouter;
import it.prima.feature.claims.flow.ui.vehicles.VehiclesSelectionActivity;
import javax.inject.Inject;

public final class VehiclesSelectionIntentFactory implements UiPaymentMethodCreditCard, ClaimsFlowRouter {
    @Inject
    public VehiclesSelectionIntentFactory() {
    }

    @Override
    public final Intent createIntent(Context context) {
        // Intrinsics.checkNotParameter rejects a null context with an exception before any
        // delegation happens.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(context, "");
        VehiclesSelectionActivity.Companion companion = VehiclesSelectionActivity.Companion;
        return VehiclesSelectionActivity.Companion.createIntent(context);
    }
}
