/*
 * Turns the listener-based ItemProvider into a suspending call. It registers a one-shot listener,
 * triggers a request, and resumes with the first item list delivered.
 */
@file:JvmName("ItemFetcher")

package o

import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine

public suspend fun fetchItems(provider: ItemProvider): List<Item> {
    return suspendCancellableCoroutine<List<Item>> { continuation ->
        val callback =
            object : ItemProvider.Listener {
                override fun onItems(callback: List<Item>) {
                    // Detaching before resuming keeps later deliveries away from a continuation
                    // that may be resumed only once.
                    provider.removeListener(this)
                    suspendContinuation.resume(callback)
                }

                val suspendContinuation = continuation
            }

        provider.addListener(callback)
        continuation.invokeOnCancellation { provider.removeListener(callback) }
        // The request is sent only after the listener is attached, so a delivery caused by the
        // request cannot arrive unheard.
        provider.request()
    }
}
