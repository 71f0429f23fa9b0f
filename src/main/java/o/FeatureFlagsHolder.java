/*
 * Serves FeatureFlags through one shared holder whose ValueProvider wraps a FeatureFlagsSupplier
 * via Providers.of. The static isEnabled and isActive read their flags from that holder's get().
 */
package o;

public final class FeatureFlagsHolder implements ValueProvider
{
    /**
     * Created when the class loads and never reassigned, so the static checks always have an
     * instance.
     */
    private static FeatureFlagsHolder INSTANCE = new FeatureFlagsHolder();
    private final ValueProvider<FeatureFlags> provider;
    
    public FeatureFlagsHolder() {
        this.provider = Providers.of(new FeatureFlagsSupplier());
    }
    
    @Override
    public final Object get() {
        return (FeatureFlags)this.provider.get();
    }
    
    public static boolean isEnabled() {
        return ((FeatureFlags)FeatureFlagsHolder.INSTANCE.get()).isEnabled();
    }
    
    public static boolean isActive() {
        return ((FeatureFlags)FeatureFlagsHolder.INSTANCE.get()).isActive();
    }
}
