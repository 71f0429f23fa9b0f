package shared

import timber.log.Timber

/** The payment screens' log: messages and errors go to the app's Timber trees. */
object Logger {
    fun logMessage(message: String) = Timber.i(message)

    fun logError(error: Throwable) = Timber.e(error)
}
