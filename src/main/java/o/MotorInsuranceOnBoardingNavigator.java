/*
 * Builds the intent that opens the motor insurance onboarding screen from an injected application
 * context and the caller's input. Both are checked non-null before use.
 */
package o;

import android.content.Context;
import android.content.Intent;

import dagger.hilt.android.qualifiers.ApplicationContext;
import javax.inject.Inject;
import kotlin.jvm.internal.Intrinsics;

import it.prima.feature.onboarding.motor.MotorInsuranceOnBoardingActivity;
import it.prima.feature.onboarding.motor.MotorInsuranceOnBoardingInput;

public final class MotorInsuranceOnBoardingNavigator implements MotorInsuranceIntentFactory {
    private final Context context;

    @Inject
    public MotorInsuranceOnBoardingNavigator(@ApplicationContext Context context) {
        Intrinsics.checkNotNullParameter(context, "");
        this.context = context;
    }

    @Override
    public final Intent createIntent(MotorInsuranceOnBoardingInput input) {
        Intrinsics.checkNotNullParameter(input, "");
        // Intent creation is handed entirely to the activity's companion, and its result is
        // returned as is, with nothing added here.
        MotorInsuranceOnBoardingActivity.Companion companion = MotorInsuranceOnBoardingActivity.Companion;
        return companion.createIntent(this.context, input);
    }
}
