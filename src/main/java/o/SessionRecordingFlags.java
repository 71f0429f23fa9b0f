/*
 * Static methods route each query through the single INSTANCE, whose supplier wraps a
 * DefaultParamsFlags, so both answers come from that class's two configuration flags.
 */
package o;

public final class SessionRecordingFlags implements FlagSupplier {
    private static SessionRecordingFlags INSTANCE = new SessionRecordingFlags();
    private final FlagSupplier<SessionRecordingV1TouchGestureBuilder> SUPPLIER = FlagSuppliers.ofInstance(new DefaultParamsFlags());
    
    @Override
    public final Object get() {
        return SUPPLIER.get();
    }

    public static boolean clientDevEnabled() {
        return ((SessionRecordingV1TouchGestureBuilder) INSTANCE.get()).isClientDevEnabled();
    }

    public static boolean serviceEnabled() {
        return ((SessionRecordingV1TouchGestureBuilder) INSTANCE.get()).isServiceEnabled();
    }
}
