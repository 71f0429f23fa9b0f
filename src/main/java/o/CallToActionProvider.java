/*
 * Produces a getDecimalStyle by passing a result of motor and home insurance, plus two callbacks,
 * to Binding, and rejects a null outcome.
 */
package o;

import it.prima.feature.insurance.detail.calltoaction.Binding;
import it.prima.feature.insurance.home.HomeInsurance;
import it.prima.feature.insurance.motor.model.Insurance;

public final class CallToActionProvider implements getDashboardRouter<getDecimalStyle> {
    private notifyPermissionResponse<Result<Insurance, HomeInsurance>> resultProvider;

    public static getDecimalStyle provide(Result<Insurance, HomeInsurance> result, parseLenient.extraCallback callback, optionalEnd.ICustomTabsCallback callback1) {
        getDecimalStyle style = Binding.INSTANCE.extraCallbackWithResult(result, callback, callback1);
        // A null from Binding becomes a NullPointerException here, so callers of provide never
        // receive null.
        if (style == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        return style;
    }

    @Override // o.getDashboardRouter
    public final Object extraCallbackWithResult() {
        throw null;
    }
}
