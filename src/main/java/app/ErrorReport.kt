/*
 * Models an error report as one of two variants holding a throwable, message and thread dumps.
 */
package app

import o.ThreadDump

sealed class ErrorReport {
    data class Logs(
        val threadName: String,
        val throwable: Throwable,
        val timestamp: Long,
        val message: String,
        val loggerName: String,
        val threads: List<ThreadDump>
    ) : ErrorReport()
    /**
     * Its properties are private, unlike those of Logs.
     */
    data class Rum(
        private val throwable: Throwable,
        private val message: String,
        private val threads: List<ThreadDump>
    ) : ErrorReport()
}
