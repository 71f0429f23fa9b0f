/*
 * Registers the given analytics listener with the analytics connector under the "firebase" name
 * whenever registration is requested.
 */
package o;

public final class RemoteConfigRolloutsRegistrar implements QuoteGuaranteeOptionGroupTypeCompanion.OnRegisterListener {
    private AnalyticsListener listener;

    public RemoteConfigRolloutsRegistrar(AnalyticsListener analyticsListener) {
        this.listener = analyticsListener;
    }

    @Override
    public final void onRegister(QuoteGuaranteeOptionSlugserializer quoteGuaranteeOptionSlugserializer) {
        AnalyticsListener analyticsListener = this.listener;
        ((AnalyticsConnector) quoteGuaranteeOptionSlugserializer.get()).registerListener("firebase", analyticsListener);
        // Logs only after registerListener has returned without throwing.
        Logger.instance().log("Registering RemoteConfig Rollouts subscriber");
    }
}
