/*
 * Static methods route each query through the single INSTANCE, whose supplier wraps a
 * LayoutFlagsImpl, and call the matching LayoutFlags check.
 */
package o;

public final class LayoutFlagsHolder implements FlagSupplier {
    private static LayoutFlagsHolder INSTANCE = new LayoutFlagsHolder();
    private final FlagSupplier<LayoutFlags> SUPPLIER = FlagSuppliers.ofInstance(new LayoutFlagsImpl());
    
    @Override
    public final Object get() {
        return SUPPLIER.get();
    }

    /**
     * The cast holds because get returns what SUPPLIER yields, and SUPPLIER is typed to
     * LayoutFlags.
     */
    public static boolean layoutEnabled() {
        return ((LayoutFlags) INSTANCE.get()).isLayoutEnabled();
    }

    public static boolean enabledWithResult() {
        return ((LayoutFlags) INSTANCE.get()).isEnabledWithResult();
    }

    public static boolean enabled() {
        return ((LayoutFlags) INSTANCE.get()).isEnabled();
    }
}
