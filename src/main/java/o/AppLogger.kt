package o

import timber.log.Timber

/** The app's log calls, handed on to the planted Timber trees. */
object AppLogger {
    fun logInfo(message: String) = Timber.i(message)

    fun recordException(throwable: Throwable) = Timber.e(throwable)

    fun d(message: String) = Timber.d(message)

    fun logException(throwable: Throwable) = recordException(throwable)
}
