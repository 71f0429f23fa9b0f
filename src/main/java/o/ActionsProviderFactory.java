/*
 * Builds an ActionsProvider from an insurance result, a HomeActionsMapper factory and action
 * callbacks by delegating to InsuranceActionsProviderModule, and turns a null provider into an
 * exception.
 */
package o;

import it.prima.feature.insurance.action.InsuranceActionsProviderModule;
import it.prima.feature.insurance.home.HomeInsurance;
import it.prima.feature.insurance.motor.model.Insurance;

public final class ActionsProviderFactory implements getDashboardRouter<ActionsProvider> {

    private notifyPermissionResponse<V3ca<Insurance, HomeInsurance>> resultProvider;

    public static ActionsProvider create(V3ca<Insurance, HomeInsurance> insuranceResult, HomeActionsMapper.Factory creator, ActionsCallbacks.ActionsCallback actionCallbacks) {
        ActionsProvider provider = InsuranceActionsProviderModule.INSTANCE.provideActionsProvider(insuranceResult, creator, actionCallbacks);
        // A null from the module becomes a NullPointerException here, so create either returns a
        // non-null provider or throws, and callers need no null handling.
        if (provider == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        ActionsProvider checkedProvider = (ActionsProvider) provider;
        return provider;
    }

    @Override
    public final Object extraCallbackWithResult() {
        throw null;
    }
}
