/*
 * Creates a HomeInsuranceSummaryModel from a HomeInsurance and two root-component values. They are
 * the same two values, in the same order, that MotorInsuranceFormatStyleProvider hands to
 * FormatStyle.
 */
package o;

import it.prima.feature.insurance.home.HomeInsurance;

class MonthNameProvider implements HomeInsuranceSummaryModel.Factory {
  private HomeInsuranceStatusUnknown.ChildComponent.ChildProvider layout;

  MonthNameProvider(final HomeInsuranceStatusUnknown.ChildComponent.ChildProvider layout) {
    this.layout = layout;
  }

  @Override
  public final HomeInsuranceSummaryModel create(final HomeInsurance insurance) {
    return new HomeInsuranceSummaryModel(insurance,
        HomeInsuranceStatusUnknown.RootComponent.access$13700(HomeInsuranceStatusUnknown.ChildComponent.ChildProvider.rootOf(this.layout)),
        HomeInsuranceStatusUnknown.RootComponent.access$18500(HomeInsuranceStatusUnknown.ChildComponent.ChildProvider.rootOf(this.layout)));
  }
}
