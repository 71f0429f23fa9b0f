/*
 * Holds one boolean from the store's measurement SharedPreferences. The first getValue loads it,
 * falling back to defaultValue, and caches it. setValue writes through and updates the cache.
 */
package common;

import android.content.SharedPreferences;

public final class BooleanPreference {
    private final String key;
    private final boolean defaultValue;
    private final PreferenceStore preferences;
    private boolean loaded;
    private boolean cachedValue;

    public BooleanPreference(PreferenceStore preferences, String key, boolean defaultValue) {
        this.preferences = preferences;
        ArgumentChecks.checkString(key);
        this.key = key;
        this.defaultValue = defaultValue;
    }

    public final void setValue(boolean value) {
        SharedPreferences.Editor edit = this.preferences.getMeasurementPreferences().edit();
        edit.putBoolean(this.key, value);
        // apply commits asynchronously, but the cache is updated immediately so getValue returns
        // the new value at once.
        edit.apply();
        this.cachedValue = value;
    }

    public final boolean getValue() {
        // setValue leaves loaded false, so a first read after a write still queries the store,
        // which already holds the applied value.
        if (!this.loaded) {
            this.loaded = true;
            this.cachedValue = this.preferences.getMeasurementPreferences().getBoolean(this.key, this.defaultValue);
        }
        return this.cachedValue;
    }
}
