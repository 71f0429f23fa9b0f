/*
 * Exposes two boolean configuration flags about setting default event parameters with backfill,
 * one for the client and one for the service, both defaulting to false. They are created once in
 * the static initializer from a package-scoped factory, and each getter reads the flag's current
 * value.
 */
package common;

public final class DefaultEventParameterFlagsImpl implements DefaultEventParameterFlags {
    private static final ConfigFlag<Boolean> backfillClient;
    private static final ConfigFlag<Boolean> backfillService;

    @Override
    public final boolean isAvailable() {
        return true;
    }

    static {
        FlagFactory factory = new FlagFactory(ConfigUris.forPackage("com.google.android.gms.measurement"))
                .adjusted().restricted();
        backfillClient = factory.createFlag("measurement.set_default_event_parameters_with_backfill.client.dev", false);
        backfillService = factory.createFlag("measurement.set_default_event_parameters_with_backfill.service", false);
    }

    @Override
    public final boolean clientBackfillEnabled() {
        return backfillClient.value().booleanValue();
    }

    @Override
    public final boolean serviceBackfillEnabled() {
        return backfillService.value().booleanValue();
    }
}
