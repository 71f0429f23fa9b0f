/*
 * Supplies two intents for one motor insurance. The primary intent comes from the converter, and
 * the fallback intent from the router. Both are built from the same insurance passed at
 * construction.
 */
package o;

import android.content.Intent;

public final class FormatStyle implements IntentProvider {
    private final it.prima.feature.insurance.motor.model.Insurance insurance;
    private final InsuranceRouter router;
    private final InsuranceIntentConverter converter;

    public FormatStyle(it.prima.feature.insurance.motor.model.Insurance insurance, InsuranceRouter router, InsuranceIntentConverter converter) {
        // Each argument is checked for null before any field is set, so a null argument fails
        // construction instead of failing in a later intent call.
        ParameterChecks.checkNotNull(insurance, "");
        ParameterChecks.checkNotNull(router, "");
        ParameterChecks.checkNotNull(converter, "");
        this.insurance = insurance;
        this.router = router;
        this.converter = converter;
    }

    /**
     * Lets callers supply only the insurance, with the router and converter provided by whatever
     * implements the factory.
     */
    public interface Factory {
        FormatStyle create(it.prima.feature.insurance.motor.model.Insurance insurance);
    }

    @Override
    public final Intent getFallbackIntent() {
        return this.router.createIntent(this.insurance);
    }

    @Override
    public final Intent getPrimaryIntent() {
        return this.converter.toMotorInsuranceIntent(this.insurance);
    }
}
