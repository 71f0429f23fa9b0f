/*
 * Factory for ActionExecutor. The static provide delegates to InsuranceActionProcessorModule and
 * rejects a null result. The instance method throws a NullPointerException through throw null, so
 * only the static path yields an executor.
 */
package o;

import it.prima.feature.insurance.action.InsuranceActionProcessorModule;
import it.prima.feature.insurance.home.HomeInsurance;
import it.prima.feature.insurance.motor.model.Insurance;

public final class InsuranceActionsProvider implements getDashboardRouter<ActionExecutor> {
    private notifyPermissionResponse<Result<Insurance, HomeInsurance>> resultProvider;

    public static ActionExecutor provide(Result<Insurance, HomeInsurance> result, ActionListeners.Listener listener,
            ActionResizers.Resizer resizer) {
        ActionExecutor executor = InsuranceActionProcessorModule.INSTANCE.provideActionExecutor(result, listener, resizer);
        if (executor != null) {
            return executor;
        }
        // A null executor from the module surfaces here as a NullPointerException carrying this
        // message.
        throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public final Object extraCallbackWithResult() {
        throw null;
    }
}
