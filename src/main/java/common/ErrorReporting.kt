package common

import timber.log.Timber

/** Reports an error that the app recovered from. */
fun reportError(throwable: Throwable) {
    Timber.e(throwable)
}
