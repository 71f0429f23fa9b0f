/*
 * Creates a MotorInsuranceSummaryModel from a motor Insurance, eight root-component values and an
 * InsuranceFormatter obtained from a root provider. Whatever the class name suggests, create
 * itself only wires these dependencies. It resolves the root scope through rootOf once per
 * argument and passes the results on.
 */
package o;

import it.prima.feature.insurance.motor.model.Insurance;

class MotorInsuranceLenientParser implements MotorInsuranceSummaryModel.Factory {
  private HomeInsuranceStatusUnknown.ChildComponent.ChildProvider layout;

  MotorInsuranceLenientParser(final HomeInsuranceStatusUnknown.ChildComponent.ChildProvider layout) {
    this.layout = layout;
  }

  @Override
  public final MotorInsuranceSummaryModel create(final Insurance insurance) {
    // Several of these values also go to MotorInsuranceDetailsModel, but here access$19900 comes
    // before access$19700. Argument order is therefore set per constructor and must not be copied
    // from one factory to another.
    return new MotorInsuranceSummaryModel(insurance,
        HomeInsuranceStatusUnknown.RootComponent.access$19900(HomeInsuranceStatusUnknown.ChildComponent.ChildProvider.rootOf(this.layout)),
        HomeInsuranceStatusUnknown.RootComponent.access$19700(HomeInsuranceStatusUnknown.ChildComponent.ChildProvider.rootOf(this.layout)),
        HomeInsuranceStatusUnknown.RootComponent.access$17900(HomeInsuranceStatusUnknown.ChildComponent.ChildProvider.rootOf(this.layout)),
        HomeInsuranceStatusUnknown.RootComponent.access$7700(HomeInsuranceStatusUnknown.ChildComponent.ChildProvider.rootOf(this.layout)),
        HomeInsuranceStatusUnknown.RootComponent.access$20100(HomeInsuranceStatusUnknown.ChildComponent.ChildProvider.rootOf(this.layout)),
        HomeInsuranceStatusUnknown.RootComponent.access$20300(HomeInsuranceStatusUnknown.ChildComponent.ChildProvider.rootOf(this.layout)),
        HomeInsuranceStatusUnknown.RootComponent.access$10800(HomeInsuranceStatusUnknown.ChildComponent.ChildProvider.rootOf(this.layout)),
        HomeInsuranceStatusUnknown.RootComponent.access$13900(HomeInsuranceStatusUnknown.ChildComponent.ChildProvider.rootOf(this.layout)),
        (InsuranceFormatter) HomeInsuranceStatusUnknown.RootComponent.insuranceFormatterProvider(HomeInsuranceStatusUnknown.ChildComponent.ChildProvider.rootOf(this.layout)).get());
  }
}
