/*
 * Supplies the insurance shown in a detail screen, either a motor or a home one, by handing the
 * detail arguments to ViewModelModule.
 */
package app;

import it.prima.feature.insurance.detail.calltoaction.ViewModelModule;
import it.prima.feature.insurance.home.HomeInsurance;
import it.prima.feature.insurance.motor.model.Insurance;

public final class CallToActionResultProvider implements InstanceFactory<OneOf<Insurance, HomeInsurance>> {

    private InstanceProvider<InsuranceDetailArgs> argsProvider;

    public static OneOf<Insurance, HomeInsurance> provide(InsuranceDetailArgs args) {
        OneOf<Insurance, HomeInsurance> result = ViewModelModule.INSTANCE.provideInsuranceResult(args);
        // A null from the module becomes an immediate NullPointerException, so callers of provide
        // never receive null.
        if (result == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        return result;
    }

    @Override
    public final OneOf<Insurance, HomeInsurance> get() {
        throw null;
    }
}
