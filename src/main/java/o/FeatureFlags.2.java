/*
 * Process-wide singleton that supplies a FlagValues built from DefaultFlagValues. The static
 * helpers read the primary and secondary switches through that one instance.
 */
package o;

public final class FeatureFlags implements ValueSupplier {
    private static FeatureFlags instance = new FeatureFlags();
    private final ValueSupplier<FlagValues> flags = ValueSuppliers.of(new DefaultFlagValues());

        @Override
        public final Object get() {
            // The cast only narrows the type; the value itself comes from the wrapped supplier.
            return (FlagValues) this.flags.get();
        }

        public static boolean isPrimaryEnabled() {
            return ((FlagValues) FeatureFlags.instance.get()).isPrimaryEnabled();
        }

        public static boolean isSecondaryEnabled() {
            return ((FlagValues) FeatureFlags.instance.get()).isSecondaryEnabled();
        }
}
