/*
 * Creates a HomeInsuranceActionsModel for a HomeInsurance. On every call it supplies
 * TimeProvider.create(), one child-component value and a newly constructed AddressFormatter.
 */
package o;

import it.prima.feature.insurance.home.HomeInsurance;

class HomeInsuranceZoneTextProvider implements HomeInsuranceActionsModel.Factory {
  private HomeInsuranceStatusUnknown.ChildComponent.ChildProvider layout;

  HomeInsuranceZoneTextProvider(final HomeInsuranceStatusUnknown.ChildComponent.ChildProvider layout) {
    this.layout = layout;
  }

  @Override
  public final HomeInsuranceActionsModel create(final HomeInsurance insurance) {
    // The AddressFormatter is built new for each model rather than taken from a component.
    return new HomeInsuranceActionsModel(insurance, TimeProvider.create(),
        HomeInsuranceStatusUnknown.ChildComponent.access$8800(HomeInsuranceStatusUnknown.ChildComponent.ChildProvider.childOf(this.layout)), new AddressFormatter());
  }
}
