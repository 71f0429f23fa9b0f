/*
 * Wraps a HomeInsurance in a new HomeInsuranceHeaderModel. The model is built from the insurance
 * alone, with no component lookups.
 */
package o;

import it.prima.feature.insurance.home.HomeInsurance;

class HomeInsuranceGetProvider implements HomeInsuranceHeaderModel.Factory {
  private HomeInsuranceStatusUnknown.ChildComponent.ChildProvider layout;

  HomeInsuranceGetProvider(final HomeInsuranceStatusUnknown.ChildComponent.ChildProvider layout) {
    this.layout = layout;
  }

  @Override
  public final HomeInsuranceHeaderModel create(final HomeInsurance insurance) {
    return new HomeInsuranceHeaderModel(insurance);
  }
}
