/*
 * Exposes feature flags through static checks that read one shared instance. Its supplier wraps a
 * FeatureFlagsFactory in Memoizer.memoize, and every check goes through get().
 */
package app;

public final class ExperimentFlags implements ValueSupplier {
    private static ExperimentFlags instance;

    static {
        instance = new ExperimentFlags();
    }

    private final ValueSupplier<FeatureFlags> supplier;

    public ExperimentFlags() {
        supplier = Memoizer.memoize(new FeatureFlagsFactory());
    }

    @Override
    public final Object get() {
        return supplier.get();
    }

    public static boolean isAlphaEnabled() {
        // The class implements the raw ValueSupplier, so get() returns Object and each check must
        // cast it to FeatureFlags.
        return ((FeatureFlags)instance.get()).alpha();
    }

    public static boolean isBetaEnabled() {
        return ((FeatureFlags)instance.get()).beta();
    }

    public static boolean isGammaEnabled() {
        return ((FeatureFlags)instance.get()).gamma();
    }

    public static boolean isDeltaEnabled() {
        return ((FeatureFlags)instance.get()).delta();
    }

    public static boolean isEpsilonEnabled() {
        return ((FeatureFlags)instance.get()).epsilon();
    }
}
