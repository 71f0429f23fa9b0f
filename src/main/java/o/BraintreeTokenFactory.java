/*
 * Supplies a BraintreeTokenRepository for a given BraintreeTokenDataSource by delegating to
 * BraintreeModule.INSTANCE and refusing a null result.
 */
package o;

import it.prima.feature.payment.braintree.token.BraintreeModule;

public final class BraintreeTokenFactory implements getDashboardRouter<BraintreeTokenRepository> {
    private notifyPermissionResponse<BraintreeTokenDataSource> dataSourceProvider;

    public static BraintreeTokenRepository provideTokenRepository(BraintreeTokenDataSource dataSource) {
        BraintreeTokenRepository repository = BraintreeModule.INSTANCE.provideTokenRepository(dataSource);
        if (repository != null) {
            return repository;
        }
        // Reached only when the module returns null, so provideTokenRepository either yields a
        // non-null repository or throws NullPointerException.
        throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public final Object extraCallbackWithResult() {
        // Always throws a NullPointerException.
        throw null;
    }
}
