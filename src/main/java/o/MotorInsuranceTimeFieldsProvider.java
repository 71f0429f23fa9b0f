/*
 * Creates a MotorInsuranceDocumentsModel for a motor Insurance, adding two values from the root
 * component reached via rootOf on the stored child provider. Nothing is taken from the child scope
 * itself.
 */
package o;

import it.prima.feature.insurance.motor.model.Insurance;

class MotorInsuranceTimeFieldsProvider implements MotorInsuranceDocumentsModel.Factory {
  private HomeInsuranceStatusUnknown.ChildComponent.ChildProvider layout;

  MotorInsuranceTimeFieldsProvider(final HomeInsuranceStatusUnknown.ChildComponent.ChildProvider layout) {
    this.layout = layout;
  }

  @Override
  public final MotorInsuranceDocumentsModel create(final Insurance insurance) {
    return new MotorInsuranceDocumentsModel(insurance,
        HomeInsuranceStatusUnknown.RootComponent.access$8700(HomeInsuranceStatusUnknown.ChildComponent.ChildProvider.rootOf(this.layout)),
        HomeInsuranceStatusUnknown.RootComponent.access$12900(HomeInsuranceStatusUnknown.ChildComponent.ChildProvider.rootOf(this.layout)));
  }
}
