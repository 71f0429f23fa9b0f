/*
 * Binding whose static factory hands creation of the DiscountProvider to MGMDataProviderBinding,
 * passing the resolver factory, a lazily created empty provider and a tracker.
 */
package o;

import it.prima.feature.insurance.detail.mgm.MGMDataProviderBinding;

/**
 * Provides an MGM discount [DiscountProvider].
 */
public final class DiscountProviderBinding implements InstanceFactory<DiscountProvider> {

    private DependencyProvider<DiscountResolver.DiscountResolverFactory> factoryProvider;

    public static DiscountProvider provideDiscountProvider(DiscountResolver.DiscountResolverFactory factory,
            dagger.Lazy<EmptyDiscountProvider> emptyDiscountProvider, Tracker tracker) {
        DiscountProvider provider = MGMDataProviderBinding.INSTANCE.create(factory, emptyDiscountProvider, tracker);
        // A null provider fails here with the standard non-nullable provider message, so it is
        // never injected.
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
