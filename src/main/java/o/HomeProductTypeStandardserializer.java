/*
 * Supplies the claim description step data by delegating to the view-model module;
 * provideDescription turns a null from the module into a NullPointerException instead of returning
 * it.
 */
package o;

import it.prima.feature.claims.form.model.CymeLioStepData;

public final class HomeProductTypeStandardserializer implements ProvisionFactory<CymeLioStepData.ClaimDescription> {
  private ValueProvider<ApiUsageEvent> eventProvider;

  @Override
  public final Object get() {
    throw null;
  }

  public static CymeLioStepData.ClaimDescription provideDescription(ApiUsageEvent event) {
    CymeLioStepData.ClaimDescription description = it.prima.feature.claims.form.ui.steps.claimdescription.CymeLioClaimDescriptionViewModelModule.INSTANCE.provideClaimDescription(event);
    if (description == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return description;
  }
}
