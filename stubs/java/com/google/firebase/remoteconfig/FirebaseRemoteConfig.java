package com.google.firebase.remoteconfig;

import android.util.Log;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Stand-in for Firebase Remote Config (com.google.firebase.remoteconfig.FirebaseRemoteConfig);
 * Firebase is not served and its server can't be had here. Only the members that the app calls:
 * settings are kept, and a fetch that the minimum interval allows reads the values from the server
 * that the system property firebase.remoteconfig.url names (the backend stand-in serves data.json's
 * remoteConfig there) and activates them. Without that setting there is no server and nothing is
 * activated; a flag reads its activated value, else its default (only a test's own call sets one),
 * else false.
 */
public final class FirebaseRemoteConfig {
    private static FirebaseRemoteConfig instance;

    private FirebaseRemoteConfigSettings settings = new FirebaseRemoteConfigSettings.Builder().build();
    private long lastFetchMillis = -1;
    private Map<String, Object> defaults = new HashMap<>();
    private Map<String, Object> activated = new HashMap<>();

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

    /**
     * Returns whether a fetch took place; within the minimum interval the last one stands. The server's
     * values replace the activated ones; when the server doesn't answer within the fetch timeout they stay,
     * and without a server none are activated.
     */
    public synchronized boolean fetch() {
        long now = System.currentTimeMillis();
        if (lastFetchMillis >= 0 && now - lastFetchMillis < settings.getMinimumFetchIntervalInSeconds() * 1000) {
            return false;
        }
        lastFetchMillis = now;
        String url = System.getProperty("firebase.remoteconfig.url");
        if (url == null) {
            activated = new HashMap<>();
        } else {
            try {
                activated = download(url);
            } catch (IOException | JSONException e) {
                Log.w("FirebaseRemoteConfig", "fetch from " + url + " failed: " + e);
            }
        }
        return true;
    }

    private Map<String, Object> download(String url) throws IOException, JSONException {
        int timeoutMillis = (int) (settings.getFetchTimeoutInSeconds() * 1000);
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        connection.setConnectTimeout(timeoutMillis);
        connection.setReadTimeout(timeoutMillis);
        try (InputStream body = connection.getInputStream()) {
            JSONObject values = new JSONObject(new String(body.readAllBytes(), StandardCharsets.UTF_8));
            Map<String, Object> result = new HashMap<>();
            for (Iterator<String> keys = values.keys(); keys.hasNext(); ) {
                String key = keys.next();
                result.put(key, values.get(key));
            }
            return result;
        } finally {
            connection.disconnect();
        }
    }

    public synchronized Task<Void> setDefaultsAsync(Map<String, Object> defaults) {
        this.defaults = new HashMap<>(defaults);
        return Tasks.forResult(null);
    }

    /** An activated value wins over the default; a key that has neither reads false, Firebase's value for a missing key. */
    public synchronized boolean getBoolean(String key) {
        return Boolean.TRUE.equals(activated.containsKey(key) ? activated.get(key) : defaults.get(key));
    }
}
