/*
 * Supplies the natural-events claim description step data by asking
 * NaturalEventsClaimDescriptionViewModelModule.INSTANCE for it with a store handle.
 */
package app;

import it.prima.feature.claims.form.model.CymeLioStepData;
import it.prima.feature.claims.form.ui.steps.claimdescription.naturalevents.NaturalEventsClaimDescriptionViewModelModule;

public final class ChangeGuaranteesFactory implements ValueSupplier<CymeLioStepData.NaturalEventsClaimDescription> {
    private ValueProvider<StoreHandle> storeProvider;

    @Override
    public final Object get() {
        throw null;
    }

    public static CymeLioStepData.NaturalEventsClaimDescription provideDescription(StoreHandle storeHandle) {
        CymeLioStepData.NaturalEventsClaimDescription description =
                NaturalEventsClaimDescriptionViewModelModule.INSTANCE.provideClaimDescription(storeHandle);
        // A null from the module becomes a NullPointerException here, so a caller of
        // provideDescription never receives null.
        if (description == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        return description;
    }
}
