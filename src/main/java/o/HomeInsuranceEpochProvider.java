/*
 * Creates a HomeInsuranceCoverageModel for each insurance, putting a root-component value before
 * the insurance as the model's constructor expects.
 */
package o;

import it.prima.feature.insurance.home.HomeInsurance;

class HomeInsuranceEpochProvider implements HomeInsuranceCoverageModel.Factory {
  private HomeInsuranceStatusUnknown.ChildComponent.ChildProvider layout;

  HomeInsuranceEpochProvider(final HomeInsuranceStatusUnknown.ChildComponent.ChildProvider layout) {
    this.layout = layout;
  }

  @Override
  public final HomeInsuranceCoverageModel create(final HomeInsurance insurance) {
    // The value is reached through rootOf rather than childOf, so it comes from the root scope.
    return new HomeInsuranceCoverageModel(HomeInsuranceStatusUnknown.RootComponent.access$2600(HomeInsuranceStatusUnknown.ChildComponent.ChildProvider.rootOf(this.layout)),
        insurance);
  }
}
