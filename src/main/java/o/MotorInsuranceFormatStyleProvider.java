/*
 * Creates a FormatStyle for a motor Insurance, giving it the insurance plus two root-scope values.
 * MonthNameProvider passes the same pair to HomeInsuranceSummaryModel.
 */
package o;

import it.prima.feature.insurance.motor.model.Insurance;

class MotorInsuranceFormatStyleProvider implements FormatStyle.Factory {
  private HomeInsuranceStatusUnknown.ChildComponent.ChildProvider layout;

  MotorInsuranceFormatStyleProvider(final HomeInsuranceStatusUnknown.ChildComponent.ChildProvider layout) {
    this.layout = layout;
  }

  @Override
  public final FormatStyle create(final Insurance insurance) {
    return new FormatStyle(insurance,
        HomeInsuranceStatusUnknown.RootComponent.access$13700(HomeInsuranceStatusUnknown.ChildComponent.ChildProvider.rootOf(this.layout)),
        HomeInsuranceStatusUnknown.RootComponent.access$18500(HomeInsuranceStatusUnknown.ChildComponent.ChildProvider.rootOf(this.layout)));
  }
}
