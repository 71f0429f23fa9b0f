/*
 * ValueSupplier that reads the holder's provider anew on every call, so a provider placed in the
 * holder later is used.
 */
package app;

public final class PreferencesSupplier implements ValueSupplier {
    private ProviderHolder source;

    public PreferencesSupplier(ProviderHolder source) {
        this.source = source;
    }

    @Override // app.ValueSupplier
    public final Object invoke() {
        return this.source.provider.provide();
    }
}
