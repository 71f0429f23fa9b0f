/*
 * Creates a DecimalStyle for a HomeInsurance by pairing the insurance with one value from the root
 * component. That root component is reached through rootOf on the stored child provider.
 */
package o;

import it.prima.feature.insurance.home.HomeInsurance;

class HomeInsuranceDecimalStyleProvider implements DecimalStyle.Factory {
  private HomeInsuranceStatusUnknown.ChildComponent.ChildProvider layout;

  HomeInsuranceDecimalStyleProvider(final HomeInsuranceStatusUnknown.ChildComponent.ChildProvider layout) {
    this.layout = layout;
  }

  @Override
  public final DecimalStyle create(final HomeInsurance insurance) {
    return new DecimalStyle(insurance,
        HomeInsuranceStatusUnknown.RootComponent.access$18800(HomeInsuranceStatusUnknown.ChildComponent.ChildProvider.rootOf(this.layout)));
  }
}
