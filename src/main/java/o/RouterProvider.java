package o;

import it.prima.feature.quotation.QuotationRouter;
import it.prima.feature.quotation.motor.detail.SaveActivityModule;

public final class RouterProvider implements Provider<QuotationRouter.SaveRouter> {
    private Lazy<SaveModule> provider;

    @Override
    public final QuotationRouter.SaveRouter get() {
        throw null;
    }

    /**
     * The router comes from SaveActivityModule.INSTANCE. A null result is turned into a
     * NullPointerException with a fixed message instead of being returned.
     */
    public static QuotationRouter.SaveRouter provideRouter(SaveModule saveModule) {
        QuotationRouter.SaveRouter router = SaveActivityModule.INSTANCE.provideRouter(saveModule);
        if (router == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        return router;
    }
}
