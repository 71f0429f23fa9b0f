/*
 * Builds Intents that open the guarantees screen for a motor insurance or for a home insurance,
 * using the Context injected at construction and delegating Intent creation to each screen's
 * companion newIntent.
 */
package o;

import android.content.Context;
import android.content.Intent;
import it.prima.feature.guarantee.home.insurance.HomeInsuranceGuaranteesActivity;
import it.prima.feature.guarantee.motor.insurance.InsuranceGuaranteesActivity;
import it.prima.feature.insurance.home.HomeInsurance;
import it.prima.feature.insurance.motor.model.Insurance;
import javax.inject.Inject;
import kotlin.jvm.internal.Intrinsics;

public final class InsuranceIntentFactoryImpl implements InsuranceIntents {
    private final Context context;

    /**
     * The Context is kept for every Intent built later; a null one is rejected here.
     */
    @Inject
    public InsuranceIntentFactoryImpl(Context context) {
        Intrinsics.checkNotNullParameter(context, "");
        this.context = context;
    }

    @Override
    public final Intent toMotorInsuranceIntent(Insurance insurance) {
        // Rejects a null insurance, then lets the motor guarantees activity build the Intent from
        // the stored context.
        Intrinsics.checkNotNullParameter(insurance, "");
        InsuranceGuaranteesActivity.Companion companion = InsuranceGuaranteesActivity.Companion;
        return InsuranceGuaranteesActivity.Companion.newIntent(this.context, insurance);
    }

    @Override
    public final Intent toHomeInsuranceIntent(HomeInsurance homeInsurance) {
        // Same null check and delegation for a home insurance, targeting the home guarantees
        // activity.
        Intrinsics.checkNotNullParameter(homeInsurance, "");
        HomeInsuranceGuaranteesActivity.Companion companion = HomeInsuranceGuaranteesActivity.Companion;
        return HomeInsuranceGuaranteesActivity.Companion.newIntent(this.context, homeInsurance);
    }
}
