/*
 * Backs the network migration flag with a measurement flag read through the measurement content
 * URI, skipping Gservices and the debug bypass, with a default of false. The flag object is built
 * once at class initialization, and isCompiled is always true.
 */
package shared;

public final class NetworkMigrationFlagsImpl implements NetworkMigrationFlags {
    private static final FlagValue<Boolean> networkMigrationFlag = new FlagFactory(FlagUris.contentUri("com.google.android.gms.measurement"))
            .skipGservices().disableDebugBypass().createFlag("measurement.gmscore_network_migration", false);

    @Override // shared.NetworkMigrationFlags
    public final boolean isEnabled() {
        return networkMigrationFlag.get().booleanValue();
    }

    @Override // shared.NetworkMigrationFlags
    public final boolean isCompiled() {
        return true;
    }
}
