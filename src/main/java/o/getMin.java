/*
 * Supplies a HomeInsuranceAction.CancelRenewal that HomeCancelRenewalViewModelModule builds from
 * an ApiUsageEventa.
 */
package o;

import it.prima.feature.insurance.home.HomeInsuranceAction;
import it.prima.feature.insurance.renewal.cancel.HomeCancelRenewalViewModelModule;

public final class getMin implements getDashboardRouter<HomeInsuranceAction.CancelRenewal> {

    private notifyPermissionResponse<ApiUsageEventa> provider;

    public static HomeInsuranceAction.CancelRenewal onActivityLayout(ApiUsageEventa apiUsageEventa) {
        HomeInsuranceAction.CancelRenewal renewal = HomeCancelRenewalViewModelModule.INSTANCE.onActivityLayout(apiUsageEventa);
        // A null from the module is never returned; it becomes a NullPointerException with a fixed
        // message, so callers of this method always get a non-null value.
        if (renewal == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        return renewal;
    }

    @Override
    public final Object extraCallbackWithResult() {
        throw null;
    }
}
