package app

import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import o.clearLineNumber
import o.setCContextLineBytes

private class CallbackTimedLog(
    private val callback: suspend (setCContextLineBytes, String) -> Unit
) : TimedLog {

    private val bytes = clearLineNumber.onActivityLayout()

    override fun lineBytes() = bytes

    override suspend fun onResized(s: String) {
        // Run the callback in a child coroutine and wait until it completes
        coroutineScope {
            // coroutineScope returns only after this child finishes, and an exception from the
            // callback is rethrown from onResized.
            launch {
                callback(bytes, s)
            }
        }
    }

}
