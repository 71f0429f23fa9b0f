package o

import timber.log.Timber

/** Writes this message to the app's log. */
internal fun String.log() = Timber.i(this)
