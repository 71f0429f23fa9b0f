package o;

import android.content.Context;
import android.content.Intent;

import it.prima.feature.claims.flow.ui.vehicles.VehiclesSelectionActivity;

public final class VehiclesSelectionIntentFactory implements UiPaymentMethodCreditCard {
    @InjectConstructor
    public VehiclesSelectionIntentFactory() {
    }

    /**
     * Checks context, then delegates to the VehiclesSelectionActivity companion for the Intent.
     */
    @Override
    public final Intent createIntent(Context context) {
        Checks.checkNotNull(context, "");
        VehiclesSelectionActivity.Companion companion = VehiclesSelectionActivity.Companion;
        return VehiclesSelectionActivity.Companion.createIntent(context);
    }
}
