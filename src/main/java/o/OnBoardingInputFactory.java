/*
 * Supplies the onboarding input for a binding: provideInput reads it from an activity and turns a
 * null result into a NullPointerException.
 */
package o;

import android.app.Activity;

import it.prima.feature.onboarding.motor.MotorInsuranceOnBoardingCallToActionProcessorBinding;
import it.prima.feature.onboarding.motor.MotorInsuranceOnBoardingInput;

public final class OnBoardingInputFactory implements BindingFactory<MotorInsuranceOnBoardingInput> {
    private DependencyProvider<Activity> activityProvider;

    public static MotorInsuranceOnBoardingInput provideInput(Activity activity) {
        MotorInsuranceOnBoardingInput input = MotorInsuranceOnBoardingCallToActionProcessorBinding.INSTANCE.fromActivity(activity);
        // The message states the injection rule that a provider method not marked nullable may not
        // return null, so a missing input fails here.
        if (input == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        return input;
    }

    @Override
    public final Object produce() {
        throw null;
    }
}
