/*
 * Exposes two boolean configuration flags, built once in the static initializer from one factory
 * for a package-derived config location; each getter reads its flag on every call.
 */
package o;

public final class DefaultParamsFlags implements SessionRecordingV1TouchGestureBuilder {
    private static final ConfigFlag<Boolean> clientDevFlag;
    private static final ConfigFlag<Boolean> serviceFlag;
    
    @Override
    public final boolean isClientDevEnabled() {
        return clientDevFlag.get();
    }

    @Override
    public final boolean isServiceEnabled() {
        return serviceFlag.get();
    }

    static {
        // Both flags are created with false as their second argument.
        final FlagFactory factory = new FlagFactory(ConfigUris.fromPackage("com.google.android.gms.measurement")).configure().prepare();
        clientDevFlag = factory.createFlag("measurement.set_default_event_parameters_propagate_clear.client.dev", false);
        serviceFlag = factory.createFlag("measurement.set_default_event_parameters_propagate_clear.service", false);
    }
}
