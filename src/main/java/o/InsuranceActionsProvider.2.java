/*
 * Creates an InsuranceActionsModel around a list of InsuranceAction items. It adds the same
 * child-component value and appModule-derived value that ExternalLinkLegalProvider uses.
 */
package o;

import java.util.List;

import it.prima.feature.insurance.motor.model.InsuranceAction;

class InsuranceActionsProvider implements InsuranceActionsModel.Factory {
  private HomeInsuranceStatusUnknown.ChildComponent.ChildProvider layout;

  InsuranceActionsProvider(final HomeInsuranceStatusUnknown.ChildComponent.ChildProvider layout) {
    this.layout = layout;
  }

  /**
   * The parameter is typed List<? extends InsuranceAction>, so a list typed to any InsuranceAction
   * subtype can be passed as is.
   */
  @Override
  public final InsuranceActionsModel create(
      final List<? extends InsuranceAction> actions) {
    return new InsuranceActionsModel(actions,
        HomeInsuranceStatusUnknown.ChildComponent.access$5400(HomeInsuranceStatusUnknown.ChildComponent.ChildProvider.childOf(this.layout)),
        WelraLinVehicleActivity.provide(HomeInsuranceStatusUnknown.RootComponent.appModule(HomeInsuranceStatusUnknown.ChildComponent.ChildProvider.rootOf(this.layout))));
  }
}
