/*
 * Caches configuration JSON in shared preferences under a key built from the client id and the
 * request identifier. handleResponse parses a successful response, stores its JSON together with a
 * write timestamp, and reports the outcome to the callback. cachedConfiguration later returns that
 * entry only while its timestamp is younger than the validity period. Both methods must build the
 * key and the timestamp key the same way.
 */
package o

import android.content.Context
import android.util.Base64
import org.json.JSONException

class ConfigurationCache private constructor(
        internal val storage: StorageContext,
        private val preferences: ConfigurationPreferences) {

    constructor(context: Context, storage: StorageContext) : this(storage, ConfigurationPreferences.create(context))

    // The stored configuration is only used while its timestamp is within the validity period.
    internal fun cachedConfiguration(request: CacheableRequest, clientId: String): Configuration? {
        val key = Keys.cacheKey(request, clientId)

        val timestamp = preferences.let {
            val currentTimeMillis = System.currentTimeMillis()
            val timestampKey = "${key}_timestamp"
            val hasTimestamp = it.store.sharedPreferences.contains(timestampKey)

            // A missing or expired timestamp yields null. A fresh timestamp with no stored string
            // falls back to the empty-string default.
            if (hasTimestamp && currentTimeMillis - it.store.sharedPreferences.getLong(timestampKey, 0) < ConfigurationPreferences.CACHE_VALIDITY_MILLIS) it.store.sharedPreferences.getString(key, "") else null
        }

        // Stored data that fails JSON parsing is treated as a cache miss and returns null rather
        // than throwing.
        return try {
            Configuration.fromJson(timestamp)
        } catch (e: JSONException) {
            null
        }
    }

    companion object {
        @JvmField
        val keys: Keys = Keys()

        // Caches a successful response together with its timestamp and reports the outcome to the callback.
        @JvmStatic
        fun handleResponse(cache: ConfigurationCache, request: CacheableRequest, clientId: String, callback: ConfigurationCallback, response: ConfigurationResponse?, error: Exception?) {
            // A response takes precedence over an error. If both are null, the callback is not
            // called at all.
            if (response != null) {
                try {
                    val payloadJson = Configuration.fromJson(response.body)
                    val key = Keys.cacheKey(request, clientId)
                    cache.preferences.apply {
                        val currentTimeMillis = System.currentTimeMillis()
                        val timestampKey = "${key}_timestamp"
                        // The JSON and its timestamp are written in one edit so they are committed
                        // together; apply() writes to disk asynchronously.
                        store.sharedPreferences.edit().putString(key, payloadJson.json).putLong(timestampKey, currentTimeMillis).apply()
                    }

                    callback.onResult(payloadJson, null, response.metadata)
                } catch (e: JSONException) {
                    callback.onResult(null, e, null)
                }
            } else if (error != null) {
                callback.onResult(null, ConfigurationException(String.format("Request for configuration has failed: %s", error.message), error), null)
            }
        }
    }

    class Keys internal constructor() {
        companion object {
            @JvmStatic
            fun cacheKey(request: CacheableRequest, clientId: String): String {
                // The UTF-8 bytes of clientId followed by the request identifier are
                // Base64-encoded with the DEFAULT flag, which can leave a trailing newline in the
                // key.
                return (clientId + request.identifier()).toByteArray(Charsets.UTF_8).let {
                    Base64.encodeToString(it, Base64.DEFAULT)
                }
            }
        }
    }

}
