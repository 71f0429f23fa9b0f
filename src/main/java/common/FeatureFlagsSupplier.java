/*
 * Holds one shared supplier of feature flags built from DefaultFeatureFlags. isEnabled reads the
 * flags through the static instance and returns their enabled state.
 */
package common;

public final class FeatureFlagsSupplier implements ValueSupplier {
    private static FeatureFlagsSupplier instance = new FeatureFlagsSupplier();
    private final ValueSupplier<FeatureFlags> supplier = ValueSuppliers.ofInstance(new DefaultFeatureFlags());

    @Override
    public final Object get() {
        return (FeatureFlags) this.supplier.get();
    }

    public static boolean isEnabled() {
        return ((FeatureFlags) instance.get()).isEnabled();
    }
}
