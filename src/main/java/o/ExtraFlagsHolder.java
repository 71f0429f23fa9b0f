/*
 * Static methods route each query through the single INSTANCE, whose supplier wraps a
 * SessionRecordingV1TouchGestureBuilderIA, and call the matching ExtraFlags check.
 */
package o;

public final class ExtraFlagsHolder implements FlagSupplier {
    private static ExtraFlagsHolder INSTANCE = new ExtraFlagsHolder();
    private final FlagSupplier<ExtraFlags> SUPPLIER = FlagSuppliers.ofInstance(new SessionRecordingV1TouchGestureBuilderIA());
    
    @Override
    public final Object get() {
        return SUPPLIER.get();
    }

    public static boolean extraEnabledWithResult() {
        return ((ExtraFlags) INSTANCE.get()).isExtraEnabledWithResult();
    }

    public static boolean extraEnabled() {
        return ((ExtraFlags) INSTANCE.get()).isExtraEnabled();
    }
}
