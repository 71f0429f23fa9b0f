/*
 * Binding whose static factory hands creation of the ResultProvider to MGMActionProcessorBinding,
 * passing the resolver factory, a lazily created empty provider and a tracker.
 */
package o;

import it.prima.feature.insurance.detail.mgm.MGMActionProcessorBinding;

/**
 * Provides an MGM action result [ResultProvider].
 */
public final class ResultProviderBinding implements InstanceFactory<ResultProvider> {

    private DependencyProvider<ActionResultResolver.Factory> factoryProvider;

    public static ResultProvider provideResultProvider(ActionResultResolver.Factory factory,
            dagger.Lazy<EmptyResultProvider> emptyResultProvider, Tracker tracker) {
        ResultProvider provider = MGMActionProcessorBinding.INSTANCE.create(factory, emptyResultProvider, tracker);
        // A null provider is rejected here with the standard non-nullable provider message instead
        // of being injected.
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
