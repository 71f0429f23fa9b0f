/*
 * Factory that obtains a HomeInsurance from a HomeInsuranceSource through
 * HomeCancelRenewalViewModelModule.
 */
package o;

import it.prima.feature.insurance.home.HomeInsurance;
import it.prima.feature.insurance.renewal.cancel.HomeCancelRenewalViewModelModule;

public final class HomeInsuranceProvider implements InstanceFactory<HomeInsurance> {
    private InstanceProvider<HomeInsuranceSource> sourceProvider;

    public static HomeInsurance provide(HomeInsuranceSource homeInsuranceSource) {
        HomeInsurance homeInsurance = HomeCancelRenewalViewModelModule.INSTANCE.provideHomeInsurance(homeInsuranceSource);
        // A null result becomes a NullPointerException, so callers of provide never receive null.
        if (homeInsurance == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        return homeInsurance;
    }

    @Override
    public final Object get() {
        throw null;
    }
}
