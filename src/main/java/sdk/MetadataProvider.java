/*
 * Exposes MetadataInfo flags through static checks on one shared instance, whose supplier wraps a
 * MetadataFactory via SupplierUtils.cached. Each check calls get and reads one flag from the
 * result.
 */
package sdk;

public final class MetadataProvider implements ValueSupplier {
        private static MetadataProvider instance = new MetadataProvider();
        private final ValueSupplier<MetadataInfo> supplier = SupplierUtils.cached(new MetadataFactory());

        @Override // sdk.ValueSupplier
        public final Object get() {
            return (MetadataInfo) this.supplier.get();
        }

        public static boolean isEnabled() {
            return ((MetadataInfo) instance.get()).isEnabled();
        }

        public static boolean isSupported() {
            return ((MetadataInfo) instance.get()).isSupported();
        }

        public static boolean isAvailable() {
            return ((MetadataInfo) instance.get()).isAvailable();
        }
    }
