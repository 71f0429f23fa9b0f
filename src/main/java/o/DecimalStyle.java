/*
 * Builds an Intent for the stored HomeInsurance by asking the stored VehicleBrand to build it. The
 * nested Factory creates instances from a HomeInsurance alone, so the VehicleBrand comes from
 * whatever implements that factory.
 */
package o;

import android.content.Intent;

public final class DecimalStyle implements IntentFactory {
    private final it.prima.feature.insurance.home.HomeInsurance homeInsurance;
    private final VehicleBrand vehicleBrand;

    public interface Factory {
        DecimalStyle create(it.prima.feature.insurance.home.HomeInsurance homeInsurance);
    }

    @Override
    public final Intent createIntent() {
        return this.vehicleBrand.buildIntent(this.homeInsurance);
    }

    public DecimalStyle(it.prima.feature.insurance.home.HomeInsurance homeInsurance, VehicleBrand vehicleBrand) {
        // Both arguments are checked with NullChecks.checkParameter before any field is set.
        NullChecks.checkParameter(homeInsurance, "");
        NullChecks.checkParameter(vehicleBrand, "");
        this.homeInsurance = homeInsurance;
        this.vehicleBrand = vehicleBrand;
    }
}
