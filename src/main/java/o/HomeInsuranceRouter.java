/*
 * Supplies a HomeInsurance by passing an ApiUsageEvent to
 * HomeInsuranceGuaranteesViewModelModule.INSTANCE and rejecting a null result with
 * NullPointerException.
 */
package o;

import it.prima.feature.guarantee.home.insurance.HomeInsuranceGuaranteesViewModelModule;
import it.prima.feature.insurance.home.HomeInsurance;

public final class HomeInsuranceRouter implements RouteFactory<HomeInsurance> {
    private ValueProvider<ApiUsageEvent> eventProvider;

    /**
     * Static, so it can be called without an instance; any non-null result is returned as
     * received.
     */
    public static HomeInsurance provideHomeInsurance(ApiUsageEvent event) {
        HomeInsurance provideHomeInsurance = HomeInsuranceGuaranteesViewModelModule.INSTANCE.provideHomeInsurance(event);
        if (provideHomeInsurance != null) {
            return provideHomeInsurance;
        }
        throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public final Object create() {
        throw null;
    }
}
