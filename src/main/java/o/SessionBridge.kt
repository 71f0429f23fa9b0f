/*
 * Base class for a session that exchanges maps through profileSource and reports to a Listener.
 * Outgoing maps are written into a fresh buffer and sent as text or as binary, depending on t3.
 * Incoming messages are read in a loop, parsed, and passed to the subclass through handleMap.
 * Subclasses supply initialize, handleMap and the start and stop of requests.
 */
package o

import java.util.concurrent.CancellationException

abstract class SessionBridge(
    protected val profileSource: t5,
    protected val callback: Listener
) {
    interface Factory {
        fun name(): String

        fun create(
            profileSource: t5,
            callback: Listener,
            currencyHolder: getCurrencySymbol
        ): SessionBridge
    }

    interface Listener {
        fun onError(error: Throwable)
        fun onText(text: String)
        fun onTextData(type: String, text: Map<String, Any>)
        fun onData(data: Map<String, Any>)
        fun onTypedData(type: String, data: Map<String, Any>)
    }

    /**
     * Values of t3 other than Text and Binary send nothing and raise no error.
     */
    protected fun sendMap(data: Map<String, Any?>, type: t3) {
        when (type) {
            t3.Text -> {
                val buffer = getSelectedRoute()
                q8.extraCallbackWithResult(ra(buffer), data)
                val output = buffer.ICustomTabsCallback(buffer.extraCallback, onInputDeviceAdded.ICustomTabsCallback)
                profileSource.extraCallbackWithResult(output)
            }

            t3.Binary -> {
                val buffer = getSelectedRoute()
                q8.extraCallbackWithResult(ra(buffer), data)
                val output = buffer.ICustomTabsCallback(buffer.extraCallback)
                profileSource.onActivityLayout(output)
            }

            else -> {}
        }
    }

    // Keeps receiving until a message parses as a map.
    protected suspend fun receiveMap(): Map<String, Any?> {
        // A message that fails to parse is dropped and the loop reads again, so this can suspend
        // for as long as bad messages keep arriving.
        while (true) {
            val parsed = parseMap(profileSource.onActivityLayout())
            if (parsed != null) return parsed
        }
    }

    open suspend fun processMessages() {
        try {
            // This loop only ends by throwing, either on cancellation or on a failure from
            // receiving or from handleMap.
            while (true) {
                handleMap(receiveMap())
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            callback.onError(e)
        }
    }

    // Returns null when the text is not a JSON object.
    @Suppress("UNCHECKED_CAST")
    private fun parseMap(encoder: String): Map<String, Any?>? =
        try {
            val source = getSelectedRoute().extraCallbackWithResult(encoder, 0, encoder.length)
            // A decoded value that is not a map, such as an array, becomes null through as?
            // without throwing.
            o4d.extraCallback.extraCallback(onCreateDialog(source), p6c.extraCallbackWithResult) as? Map<String, Any?>
        } catch (_: Exception) {
            null
        }

    abstract fun <D : p7d.onActivityResized> startRequest(request: o4c<D>)
    abstract fun <D : p7d.onActivityResized> stopRequest(request: o4c<D>)
    abstract suspend fun initialize()
    abstract fun handleMap(data: Map<String, Any?>)
}
