/*
 * Exposes the client-side and service-side switches for item-scoped custom parameters. Both are
 * created once, in the static initializer, from a single flag factory bound to the measurement
 * content URI, with Gservices and the debug bypass skipped. Each flag defaults to true, and
 * isCompiled is always true.
 */
package shared;

public final class ItemScopedParamsFlagsImpl implements ItemScopedParamsFlags {
    private static final FlagValue<Boolean> clientFlag;
    private static final FlagValue<Boolean> serviceFlag;

    static {
        FlagFactory factory = new FlagFactory(FlagUris.contentUri("com.google.android.gms.measurement"))
                .skipGservices().disableDebugBypass();
        clientFlag = factory.createFlag("measurement.item_scoped_custom_parameters.client", true);
        serviceFlag = factory.createFlag("measurement.item_scoped_custom_parameters.service", true);
    }

    @Override // shared.ItemScopedParamsFlags
    public final boolean isClientEnabled() {
        return clientFlag.get().booleanValue();
    }

    @Override // shared.ItemScopedParamsFlags
    public final boolean isServiceEnabled() {
        return serviceFlag.get().booleanValue();
    }

    @Override // shared.ItemScopedParamsFlags
    public final boolean isCompiled() {
        return true;
    }
}
