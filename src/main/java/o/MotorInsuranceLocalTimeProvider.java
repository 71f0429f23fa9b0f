/*
 * Creates a MotorInsuranceDatesModel from a motor Insurance and a DateFormatter constructed fresh
 * on every call. No values are taken from either component.
 */
package o;

import it.prima.feature.insurance.motor.model.Insurance;

class MotorInsuranceLocalTimeProvider implements MotorInsuranceDatesModel.Factory {
  private HomeInsuranceStatusUnknown.ChildComponent.ChildProvider layout;

  MotorInsuranceLocalTimeProvider(final HomeInsuranceStatusUnknown.ChildComponent.ChildProvider layout) {
    this.layout = layout;
  }

  @Override
  public final MotorInsuranceDatesModel create(final Insurance insurance) {
    return new MotorInsuranceDatesModel(insurance, new DateFormatter());
  }
}
