/*
 * Produces the intent for the insurance actions screen from an injected value that holds either a
 * motor insurance or a home insurance. createIntent checks which side is present and calls the
 * matching factory with the injected context. This lets one provider serve both product types.
 */
package o;

import android.content.Context;
import android.content.Intent;

public final class ThaiBuddhistEra implements IntentProvider {
    private final Context context;
    private final OneOf<it.prima.feature.insurance.motor.model.Insurance, it.prima.feature.insurance.home.HomeInsurance> result;

    @InjectConstructor
    public ThaiBuddhistEra(Context context, OneOf<it.prima.feature.insurance.motor.model.Insurance, it.prima.feature.insurance.home.HomeInsurance> result) {
        this.context = context;
        this.result = result;
    }

    @Override
    public final Intent createIntent() {
        Intent intent;
        OneOf<it.prima.feature.insurance.motor.model.Insurance, it.prima.feature.insurance.home.HomeInsurance> result = this.result;
        // The second side carries a home insurance and yields the home variant of the actions
        // intent.
        if (result instanceof OneOf.Second) {
            Object obj = ((OneOf.Second) result).second;
            it.prima.feature.insurance.action.InsuranceActionsActivity.Companion companion = it.prima.feature.insurance.action.InsuranceActionsActivity.Companion;
            intent = it.prima.feature.insurance.action.InsuranceActionsActivity.Companion.createHomeIntent(this.context, (it.prima.feature.insurance.home.HomeInsurance) obj);
        } else if (!(result instanceof OneOf.First)) {
            throw new UnmatchedBranchException();
        } else {
            Object obj2 = ((OneOf.First) result).first;
            it.prima.feature.insurance.action.InsuranceActionsActivity.Companion companion2 = it.prima.feature.insurance.action.InsuranceActionsActivity.Companion;
            intent = it.prima.feature.insurance.action.InsuranceActionsActivity.Companion.createMotorIntent(this.context, (it.prima.feature.insurance.motor.model.Insurance) obj2);
        }
        return intent;
    }
}
