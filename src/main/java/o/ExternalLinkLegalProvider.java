/*
 * Builds a SubstitutionPersonLegal for a given ExternalLink. It combines the link with one
 * child-component value and with the result of WelraLinVehicleActivity.provide applied to the root
 * component's appModule.
 */
package o;

import it.prima.domain.websitelinks.ExternalLink;

class ExternalLinkLegalProvider implements SubstitutionPersonLegal.Factory {
  /**
   * Child-scope handle from which both the child component (through childOf) and its root (through
   * rootOf) are reached.
   */
  private HomeInsuranceStatusUnknown.ChildComponent.ChildProvider layout;

  ExternalLinkLegalProvider(final HomeInsuranceStatusUnknown.ChildComponent.ChildProvider layout) {
    this.layout = layout;
  }

  @Override
  public final SubstitutionPersonLegal create(final ExternalLink link) {
    return new SubstitutionPersonLegal(link,
        HomeInsuranceStatusUnknown.ChildComponent.access$5400(HomeInsuranceStatusUnknown.ChildComponent.ChildProvider.childOf(this.layout)),
        WelraLinVehicleActivity.provide(HomeInsuranceStatusUnknown.RootComponent.appModule(HomeInsuranceStatusUnknown.ChildComponent.ChildProvider.rootOf(this.layout))));
  }
}
