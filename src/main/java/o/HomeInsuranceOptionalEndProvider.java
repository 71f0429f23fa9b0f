/*
 * Wraps a HomeInsurance in a new HomeInsuranceBannerModel. Each create call returns a fresh model
 * built from the insurance alone, with no component lookups.
 */
package o;

import it.prima.feature.insurance.home.HomeInsurance;

class HomeInsuranceOptionalEndProvider implements HomeInsuranceBannerModel.Factory {
  private HomeInsuranceStatusUnknown.ChildComponent.ChildProvider layout;

  HomeInsuranceOptionalEndProvider(final HomeInsuranceStatusUnknown.ChildComponent.ChildProvider layout) {
    this.layout = layout;
  }

  @Override
  public final HomeInsuranceBannerModel create(final HomeInsurance insurance) {
    return new HomeInsuranceBannerModel(insurance);
  }
}
