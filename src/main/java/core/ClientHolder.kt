/*
 * Lazily builds one Client per holder through the subclass's createClient, then fetches from it on
 * every load call.
 */
package core

import android.content.Context
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

abstract class ClientHolder {
    private lateinit var client: Client
    private val mutex: Mutex = Mutex()
    private var onStateChanged: ((Boolean) -> Unit)? = null

    abstract fun createClient(context: Context): Client

    suspend fun load(context: Context): FetchResult {
        // The client is created once, from the application context, under the mutex.
        mutex.withLock {
            // Checking inside the lock keeps two racing first callers from each creating a client.
            if (!::client.isInitialized) {
                client = createClient(context.applicationContext)
            }
        }
        // The fetch runs outside the lock, so concurrent loads can fetch in parallel.
        return client.fetch()
    }
}
