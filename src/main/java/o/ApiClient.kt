/*
 * Lazily builds one process-wide ApiClient that holds the ApiPreferences obtained from a Context,
 * and exposes CACHE_TIMEOUT as five minutes in milliseconds.
 */
package o

import android.content.Context
import java.util.concurrent.TimeUnit

public class ApiClient(internal val preferences: ApiPreferences) {
    public companion object Companion {
        internal val CACHE_TIMEOUT = TimeUnit.MINUTES.toMillis(5L)

        @Volatile
        private var instance: ApiClient? = null

        public fun getInstance(context: Context): ApiClient {
            var currentInstance = instance
            if (currentInstance == null) {
                synchronized(this) { 
                    // The second read inside the lock means two threads that both passed the first
                    // null check still create only one instance, and @Volatile makes the published
                    // reference visible to other threads.
                    currentInstance = instance
                    if (currentInstance == null) {
                        val preferences = ApiPreferences.getInstance(context)
                        val newInstance = ApiClient(preferences)
                        instance = newInstance
                        currentInstance = newInstance
                    }
                }
            }
            return currentInstance!!
        }
    }
}
