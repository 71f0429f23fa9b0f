package core

import timber.log.Timber

/**
 * The background jobs' trail: a step that ran, and an error that was recovered from, both written
 * to the app's log.
 */
object CrashReporter {
    fun trace(message: String) {
        Timber.d(message)
    }

    fun record(throwable: Throwable) {
        Timber.e(throwable)
    }
}
