package shared

import timber.log.Timber

/**
 * The background workers' log: each run writes one line to the app's debug log.
 */
object WorkerLog {
    fun log(message: String) {
        Timber.d(message)
    }
}
