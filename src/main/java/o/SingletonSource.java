/*
 * Static flag checks that go through one shared instance, whose get() returns the FeatureFlags
 * produced by a FeatureFlagsSupplier wrapped with Memoizer.memoize; each check reads one flag from
 * that object.
 */
package o;

public final class SingletonSource implements ValueSupplier {
    private static SingletonSource logInfo = new SingletonSource();
    private final ValueSupplier<FeatureFlags> delegate = Memoizer.memoize(new FeatureFlagsSupplier());

    @Override // o.ValueSupplier
    public final Object get() {
        return (FeatureFlags) this.delegate.get();
    }

    public static boolean isExtraEnabled() {
        return ((FeatureFlags) logInfo.get()).isExtraEnabled();
    }

    public static boolean isResultEnabled() {
        return ((FeatureFlags) logInfo.get()).isResultEnabled();
    }
}
