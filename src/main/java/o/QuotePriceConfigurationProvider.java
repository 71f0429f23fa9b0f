/*
 * Supplies the quote price configuration by asking the guarantees-continuity module to build it
 * from a price configuration source.
 */
package o;

import it.prima.domain.motor.quotation.model.QuotePriceConfiguration;
import it.prima.feature.quotation.motor.guarantees.continuity.GuaranteesContinuityDialogFragmentModule;

public final class QuotePriceConfigurationProvider implements Provider<QuotePriceConfiguration> {
    private EventHolder<PriceConfigurationSource> eventHolder;

    public static QuotePriceConfiguration provideQuotePriceConfiguration(PriceConfigurationSource source) {
        QuotePriceConfiguration provideConfiguration = GuaranteesContinuityDialogFragmentModule.INSTANCE.provideConfiguration(source);
        // A null from the module is turned into a NullPointerException instead of being returned.
        if (provideConfiguration != null) {
            return provideConfiguration;
        }
        throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public final QuotePriceConfiguration get() {
        throw null;
    }
}
