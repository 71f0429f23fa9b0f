/*
 * Supplies guarantees-selection data for a quotation host by delegating to the activity module.
 * The instance get method throws a NullPointerException, so only the static method yields data.
 */
package core;

import it.prima.feature.quotation.QuotationRouter;

public final class GuaranteesSelectionProvider implements ValueFactory<QuotationRouter.GuaranteesSelectionData> {
    private ValueProvider<GuaranteesSelectionHost> hostProvider;

    @Override
    public final Object get() {
        throw null;
    }

    public static QuotationRouter.GuaranteesSelectionData provideGuarantees(GuaranteesSelectionHost host) {
        QuotationRouter.GuaranteesSelectionData data = it.prima.feature.quotation.motor.guarantees.GuaranteesSelectionActivityModule.INSTANCE.provideGuaranteesSelectionData(host);
        // A null result from the module is rejected with a NullPointerException rather than
        // returned.
        if (data == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        return data;
    }
}
