/*
 * Provider for the QuotationRouter.Params of the home save screen, read through
 * HomeSaveActivityModule from a StateHandle.
 */
package app;

import it.prima.feature.quotation.QuotationRouter;

public final class ProvideRouterParamsFactory implements ProviderFactory<QuotationRouter.Params> {
    private ValueProvider<StateHandle> handleProvider;

    public static QuotationRouter.Params provideRouterParams(StateHandle stateHandle) {
        QuotationRouter.Params params = it.prima.feature.quotation.home.summary.HomeSaveActivityModule.INSTANCE
                .provideRouterParams(stateHandle);
        // Null is rejected with a NullPointerException, so callers of this method receive only
        // non-null params.
        if (params == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        return params;
    }

    public final Object get() {
        throw null;
    }
}
