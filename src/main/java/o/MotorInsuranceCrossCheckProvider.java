/*
 * Creates a MotorInsuranceRenewalModel from a motor Insurance and two child-component values. Both
 * values are fetched through childOf on the stored handle each time create runs.
 */
package o;

import it.prima.feature.insurance.motor.model.Insurance;

class MotorInsuranceCrossCheckProvider implements MotorInsuranceRenewalModel.Factory {
  private HomeInsuranceStatusUnknown.ChildComponent.ChildProvider layout;

  MotorInsuranceCrossCheckProvider(final HomeInsuranceStatusUnknown.ChildComponent.ChildProvider layout) {
    this.layout = layout;
  }

  @Override
  public final MotorInsuranceRenewalModel create(final Insurance insurance) {
    return new MotorInsuranceRenewalModel(insurance,
        HomeInsuranceStatusUnknown.ChildComponent.access$8900(HomeInsuranceStatusUnknown.ChildComponent.ChildProvider.childOf(this.layout)),
        HomeInsuranceStatusUnknown.ChildComponent.access$9100(HomeInsuranceStatusUnknown.ChildComponent.ChildProvider.childOf(this.layout)));
  }
}
