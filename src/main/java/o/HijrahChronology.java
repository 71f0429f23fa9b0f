/*
 * Builds the motor-insurance onboarding Intent for a given Insurance through the injected delegate
 * and returns it wrapped in a yearToEpochMonth.ICustomTabsCallback result.
 */
package o;

import android.content.Intent;

import it.prima.feature.insurance.motor.model.Insurance;
import it.prima.feature.onboarding.motor.MotorInsuranceOnBoardingInput;

public final class HijrahChronology implements createEpochMonths {
    private final opEvaluateParallelLazy delegate;

    @createLocalApprovalIntent
    public HijrahChronology(opEvaluateParallelLazy delegate) {
        getGroupOfPlatformPermission.extraCallback(delegate, "");
        this.delegate = delegate;
    }

    @Override
    public final yearToEpochMonth onActivityLayout(Insurance insurance) {
        getGroupOfPlatformPermission.extraCallback(insurance, "");
        // The onboarding input pairs the insurance with the fixed wrapAndCopyInto.Insurance value.
        Intent createIntent = this.delegate.createIntent(new MotorInsuranceOnBoardingInput(insurance, wrapAndCopyInto.Insurance));
        getGroupOfPlatformPermission.extraCallback(createIntent, "");
        return new yearToEpochMonth.ICustomTabsCallback(createIntent);
    }
}
