/*
 * Wraps a motor Insurance in a new MotorInsuranceHeaderModel. create performs no component
 * lookups, so the model is built from the insurance alone.
 */
package o;

import it.prima.feature.insurance.motor.model.Insurance;

class MotorInsuranceResolveProvider implements MotorInsuranceHeaderModel.Factory {
  private HomeInsuranceStatusUnknown.ChildComponent.ChildProvider layout;

  MotorInsuranceResolveProvider(final HomeInsuranceStatusUnknown.ChildComponent.ChildProvider layout) {
    this.layout = layout;
  }

  @Override
  public final MotorInsuranceHeaderModel create(final Insurance insurance) {
    return new MotorInsuranceHeaderModel(insurance);
  }
}
