package com.google.firebase.remoteconfig;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for Firebase Remote Config (com.google.firebase.remoteconfig.FirebaseRemoteConfig);
 * Firebase is not served and its server can't be had here. Only the members that the app calls:
 * settings are kept, and a fetch that the minimum interval allows is recorded. No server values
 * arrive, so the app keeps its defaults (only a test's own call sets them).
 */
public final class FirebaseRemoteConfig {
    private static FirebaseRemoteConfig instance;

    private FirebaseRemoteConfigSettings settings = new FirebaseRemoteConfigSettings.Builder().build();
    private long lastFetchMillis = -1;
    private Map<String, Object> defaults = new HashMap<>();

    private FirebaseRemoteConfig() {
    }

    public static synchronized FirebaseRemoteConfig getInstance() {
        if (instance == null) {
            instance = new FirebaseRemoteConfig();
        }
        return instance;
    }

    public synchronized void applySettings(FirebaseRemoteConfigSettings settings) {
        this.settings = settings;
    }

    /** Returns whether a fetch took place; within the minimum interval the last one stands. */
    public synchronized boolean fetch() {
        long now = System.currentTimeMillis();
        if (lastFetchMillis >= 0 && now - lastFetchMillis < settings.getMinimumFetchIntervalInSeconds() * 1000) {
            return false;
        }
        lastFetchMillis = now;
        return true;
    }

    public synchronized Task<Void> setDefaultsAsync(Map<String, Object> defaults) {
        this.defaults = new HashMap<>(defaults);
        return Tasks.forResult(null);
    }

    /** No server values arrive: a flag reads its default, else false, Firebase's value for a missing key. */
    public synchronized boolean getBoolean(String key) {
        return Boolean.TRUE.equals(defaults.get(key));
    }
}
