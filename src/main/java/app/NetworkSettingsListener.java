/*
 * Callback contract with four hooks: a reset, settings loaded, an update, and settings applied.
 */
package app;

public interface NetworkSettingsListener {
    void onReset();

    void onSettingsLoaded(NetworkRequestsSettings networkRequestsSettingsDeserialized);

    void onUpdate(SettingsUpdate update);

    void onSettingsApplied(NetworkRequestsSettings networkRequestsSettingsDeserialized);
}
