/*
 * Creates a MotorInsuranceClaimsModel for a motor Insurance. It pairs the insurance with one value
 * from the root component, reached through rootOf on the stored child provider.
 */
package o;

import it.prima.feature.insurance.motor.model.Insurance;

class MotorInsuranceCodePointProvider implements MotorInsuranceClaimsModel.Factory {
  private HomeInsuranceStatusUnknown.ChildComponent.ChildProvider layout;

  MotorInsuranceCodePointProvider(final HomeInsuranceStatusUnknown.ChildComponent.ChildProvider layout) {
    this.layout = layout;
  }

  @Override
  public final MotorInsuranceClaimsModel create(final Insurance insurance) {
    return new MotorInsuranceClaimsModel(insurance,
        HomeInsuranceStatusUnknown.RootComponent.access$18900(HomeInsuranceStatusUnknown.ChildComponent.ChildProvider.rootOf(this.layout)));
  }
}
