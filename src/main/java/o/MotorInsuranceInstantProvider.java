/*
 * Creates a MotorInsuranceDetailsModel, which takes more dependencies than any other model built
 * here. The motor Insurance goes in second position, an InsuranceRepository and an
 * InsuranceEventTracker are read from root-component providers, and nine further root-component
 * values fill the rest. Every dependency comes from the root scope through rootOf, and none comes
 * from the child component.
 */
package o;

import it.prima.feature.insurance.motor.model.Insurance;

class MotorInsuranceInstantProvider implements MotorInsuranceDetailsModel.Factory {
  private HomeInsuranceStatusUnknown.ChildComponent.ChildProvider layout;

  MotorInsuranceInstantProvider(final HomeInsuranceStatusUnknown.ChildComponent.ChildProvider layout) {
    this.layout = layout;
  }

  @Override
  public final MotorInsuranceDetailsModel create(final Insurance insurance) {
    // The order of these positional arguments matters: the first root value precedes the
    // insurance. The two provider results are cast, so a provider of another type fails with
    // ClassCastException when create is called.
    return new MotorInsuranceDetailsModel(HomeInsuranceStatusUnknown.RootComponent.access$2600(HomeInsuranceStatusUnknown.ChildComponent.ChildProvider.rootOf(this.layout)),
        insurance, (InsuranceRepository) HomeInsuranceStatusUnknown.RootComponent.insuranceRepositoryProvider(HomeInsuranceStatusUnknown.ChildComponent.ChildProvider.rootOf(this.layout)).get(),
        HomeInsuranceStatusUnknown.RootComponent.access$2000(HomeInsuranceStatusUnknown.ChildComponent.ChildProvider.rootOf(this.layout)),
        HomeInsuranceStatusUnknown.RootComponent.access$19700(HomeInsuranceStatusUnknown.ChildComponent.ChildProvider.rootOf(this.layout)),
        HomeInsuranceStatusUnknown.RootComponent.access$19900(HomeInsuranceStatusUnknown.ChildComponent.ChildProvider.rootOf(this.layout)),
        HomeInsuranceStatusUnknown.RootComponent.access$14000(HomeInsuranceStatusUnknown.ChildComponent.ChildProvider.rootOf(this.layout)),
        HomeInsuranceStatusUnknown.RootComponent.access$20400(HomeInsuranceStatusUnknown.ChildComponent.ChildProvider.rootOf(this.layout)),
        HomeInsuranceStatusUnknown.RootComponent.access$13000(HomeInsuranceStatusUnknown.ChildComponent.ChildProvider.rootOf(this.layout)),
        HomeInsuranceStatusUnknown.RootComponent.access$15000(HomeInsuranceStatusUnknown.ChildComponent.ChildProvider.rootOf(this.layout)),
        HomeInsuranceStatusUnknown.RootComponent.access$7700(HomeInsuranceStatusUnknown.ChildComponent.ChildProvider.rootOf(this.layout)),
        (InsuranceEventTracker) HomeInsuranceStatusUnknown.RootComponent.insuranceEventTrackerProvider(HomeInsuranceStatusUnknown.ChildComponent.ChildProvider.rootOf(this.layout)).get());
  }
}
