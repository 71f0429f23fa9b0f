/*
 * Creates a HomeInsuranceDetailsModel from a HomeInsurance, two child-component values, and the
 * value that WelraLinVehicleActivity.provide derives from the root's appModule.
 */
package o;

import it.prima.feature.insurance.home.HomeInsurance;

class HomeInsuranceSeparatorProvider implements HomeInsuranceDetailsModel.Factory {
  private HomeInsuranceStatusUnknown.ChildComponent.ChildProvider layout;

  HomeInsuranceSeparatorProvider(final HomeInsuranceStatusUnknown.ChildComponent.ChildProvider layout) {
    this.layout = layout;
  }

  @Override
  public final HomeInsuranceDetailsModel create(final HomeInsurance insurance) {
    // Each child value comes from its own childOf call on the same handle. The last argument goes
    // up to the root scope through rootOf.
    return new HomeInsuranceDetailsModel(insurance,
        HomeInsuranceStatusUnknown.ChildComponent.access$9400(HomeInsuranceStatusUnknown.ChildComponent.ChildProvider.childOf(this.layout)),
        HomeInsuranceStatusUnknown.ChildComponent.access$9500(HomeInsuranceStatusUnknown.ChildComponent.ChildProvider.childOf(this.layout)),
        WelraLinVehicleActivity.provide(HomeInsuranceStatusUnknown.RootComponent.appModule(HomeInsuranceStatusUnknown.ChildComponent.ChildProvider.rootOf(this.layout))));
  }
}
