/*
 * Supplies the app initializer by passing a DeprecationAppInitializer to the deprecation module's
 * provider method.
 */
package o;

public final class DeprecationInitializerFactory implements ProviderFactory<AppInitializer> {
    private InstanceProvider<DeprecationAppInitializer> provider;

    @Override // o.ProviderFactory
    public final Object get() {
        throw null;
    }

    public static AppInitializer provide(DeprecationAppInitializer initializer) {
        AppInitializer appInitializer = it.prima.feature.deprecation.DeprecationModule.Providers.INSTANCE.provideAppInitializer(initializer);
        // A null from the module is turned into a NullPointerException, so callers never receive
        // null.
        if (appInitializer != null) {
            return appInitializer;
        }
        throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
}
