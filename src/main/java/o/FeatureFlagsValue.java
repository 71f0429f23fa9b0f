/*
 * Exposes the FeatureFlags queries as static methods backed by one instance that is created when
 * the class loads. Each static call asks that instance's get, which forwards to a Provider built
 * from a FeatureFlagsFactory. The result is cast to FeatureFlags because this class implements the
 * raw Provider type.
 */
package o;

public final class FeatureFlagsValue implements Provider {
    private static FeatureFlagsValue INSTANCE = null;
    private final Provider<FeatureFlags> provider;

    static {
        INSTANCE = new FeatureFlagsValue();
    }

    @Override
    public final Object get() {
        return provider.get();
    }

    public FeatureFlagsValue() {
        this.provider = Providers.provider(new FeatureFlagsFactory());
    }

    public static boolean isVisible() {
        return ((FeatureFlags) INSTANCE.get()).isVisible();
    }

    public static boolean isValid() {
        return ((FeatureFlags) INSTANCE.get()).isValid();
    }

    public static boolean isEnabled() {
        return ((FeatureFlags) INSTANCE.get()).isEnabled();
    }

    public static boolean isEmpty() {
        return ((FeatureFlags) INSTANCE.get()).isEmpty();
    }
}
