/*
 * Obtains an Insurance for a UsageEvent from InsuranceGuaranteesViewModelModule, turning a null
 * result into an exception.
 */
package o;

import it.prima.feature.guarantee.motor.insurance.InsuranceGuaranteesViewModelModule;
import it.prima.feature.insurance.motor.model.Insurance;

public final class InsuranceFactory implements getDashboardRouter<Insurance> {

    private notifyPermissionResponse<UsageEvent> usageEventProvider;

    public static Insurance create(UsageEvent usageEvent) {
        Insurance insurance = InsuranceGuaranteesViewModelModule.INSTANCE.provideInsurance(usageEvent);
        // With this check create either returns a non-null Insurance or throws a
        // NullPointerException.
        if (insurance == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        Insurance checkedInsurance = (Insurance) insurance;
        return insurance;
    }

    @Override
    public final Object extraCallbackWithResult() {
        throw null;
    }
}
