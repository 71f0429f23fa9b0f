package common

import timber.log.Timber

/** The app's error log: breadcrumbs, and errors that the app recovered from. */
object ErrorReporter {
    fun log(message: String) {
        Timber.i(message)
    }

    fun report(throwable: Throwable) = reportError(throwable)
}
