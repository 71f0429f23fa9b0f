/*
 * Supplies the claim type step data from a CymeLioClaimViewModelModule and a store handle, both
 * passed in to the static provideClaimType.
 */
package app;

import it.prima.feature.claims.form.model.CymeLioStepData;
import it.prima.feature.claims.form.ui.steps.claimtype.CymeLioClaimViewModelModule;

public final class ClaimTypeFactory implements ValueSupplier<CymeLioStepData.ClaimType> {
    private CymeLioClaimViewModelModule module;

    private ValueProvider<StoreHandle> storeProvider;

    @Override
    public final Object get() {
        throw null;
    }

    public static CymeLioStepData.ClaimType provideClaimType(CymeLioClaimViewModelModule instance,
                                                                StoreHandle handle) {
        CymeLioStepData.ClaimType claimType = instance.provideClaimType(handle);
        // The module's result is checked here: null becomes a NullPointerException, so callers
        // only ever get a non-null claim type.
        if (claimType == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        return claimType;
    }
}
