/*
 * Creates a MotorInsuranceVehicleModel from a motor Insurance, one child-component value, one
 * root-component value and a PlateFormatter constructed new on each call. The child value is
 * reached with childOf and the root value with rootOf.
 */
package o;

import it.prima.feature.insurance.motor.model.Insurance;

class MotorInsuranceTextIteratorProvider implements MotorInsuranceVehicleModel.Factory {
  private HomeInsuranceStatusUnknown.ChildComponent.ChildProvider layout;

  MotorInsuranceTextIteratorProvider(final HomeInsuranceStatusUnknown.ChildComponent.ChildProvider layout) {
    this.layout = layout;
  }

  @Override
  public final MotorInsuranceVehicleModel create(final Insurance insurance) {
    return new MotorInsuranceVehicleModel(insurance,
        HomeInsuranceStatusUnknown.ChildComponent.access$9000(HomeInsuranceStatusUnknown.ChildComponent.ChildProvider.childOf(this.layout)),
        HomeInsuranceStatusUnknown.RootComponent.access$19300(HomeInsuranceStatusUnknown.ChildComponent.ChildProvider.rootOf(this.layout)),
        new PlateFormatter());
  }
}
