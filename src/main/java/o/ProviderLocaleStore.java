/*
 * Gets a ProviderSource from InsuranceDetailHeaderDataProviderBinding, using the header data, the
 * options and the tracker.
 */
package o;

public final class ProviderLocaleStore implements ValueFactory<ProviderSource> {
    private ValueProvider<HeaderInputs.Data> dataProvider;

    public static ProviderSource provide(HeaderInputs.Data data, HeaderFormat.Options options, ApiUsageEventTracker tracker) {
        ProviderSource provider = it.prima.feature.insurance.detail.header.InsuranceDetailHeaderDataProviderBinding.INSTANCE.provideDataProvider(data, options, tracker);
        // A null result is turned into a NullPointerException with a message here, so callers
        // never receive null from this method.
        if (provider == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        return provider;
    }

    @Override
    public final Object get() {
        throw null;
    }
}
