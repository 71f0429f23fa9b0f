/*
 * Provider factory for a list of guarantee slugs; its static helper obtains the list from
 * GuaranteesContinuityDialogFragmentModule for a given usage event.
 */
package o;

import java.util.List;

import it.prima.domain.motor.quotation.model.QuoteGuaranteeSlug;
import it.prima.feature.quotation.motor.guarantees.continuity.GuaranteesContinuityDialogFragmentModule;

public final class ErasedOverridabilityCondition implements ProviderFactory<List<QuoteGuaranteeSlug>> {
   private ValueProvider<ApiUsageEventa> eventaProvider;

   public static List<QuoteGuaranteeSlug> guaranteeSlugs(ApiUsageEventa usageEvent) {
      List<QuoteGuaranteeSlug> slugs = GuaranteesContinuityDialogFragmentModule.INSTANCE.provideGuaranteeSlugs(usageEvent);
      // A null list is rejected here with an exception instead of reaching callers.
      if (slugs == null) {
         throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
      }
      return slugs;
   }

   @Override
   public final Object get() {
      throw null;
   }
}
