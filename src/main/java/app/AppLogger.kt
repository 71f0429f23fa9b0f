/*
 * Declares a logger with debug, warning and error levels, each taking a tag, an optional throwable
 * and optional data, plus a DEFAULT instance.
 */
package app

interface AppLogger {

    fun logDebug(tag: String, thr: Throwable?, data: Map<String, Any>?)

    fun logWarning(tag: String, thr: Throwable?, data: Map<String, Any>?)

    fun logError(tag: String, thr: Throwable?, data: Map<String, Any>?)

    companion object {
        val DEFAULT: AppLogger = DefaultLogger
    }
}
