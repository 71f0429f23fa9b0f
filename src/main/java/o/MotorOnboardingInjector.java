/*
 * Injection contract: an implementation fills in the dependencies of the motor insurance
 * onboarding activity it receives.
 */
package o;

public interface MotorOnboardingInjector {
    void inject(it.prima.feature.onboarding.motor.MotorInsuranceOnBoardingActivity motorInsuranceOnBoardingActivity);
}
