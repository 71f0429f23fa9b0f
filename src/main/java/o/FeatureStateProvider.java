/*
 * Supplies a FeatureState from a FeatureStateSupplier wrapped by ValueSuppliers.wrap.
 */
package o;

public final class FeatureStateProvider implements ValueSupplier {
    private final ValueSupplier<FeatureState> delegate;

    private static FeatureStateProvider instance = new FeatureStateProvider();

    public FeatureStateProvider() {
        this.delegate = ValueSuppliers.wrap(new FeatureStateSupplier());
    }

    @Override
    public final Object getValue() {
        return (FeatureState) this.delegate.getValue();
    }

    /**
     * Reads through the single shared instance created when the class loads.
     */
    public static boolean isEnabled() {
        return ((FeatureState) instance.getValue()).isEnabled();
    }
}
