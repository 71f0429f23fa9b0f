/*
 * Writes log messages and throwable messages to the crash reporter's log, and records exceptions
 * as non-fatal on the calling thread. Debug and verbose calls are dropped.
 */
package common

object CrashReportingLogger : AppLogger {

    override fun log(message: String) {
        writeToCrashLog(message)
    }

    override fun logError(throwable: Throwable) {
        writeToCrashLog(throwable.message)
    }

    /**
     * Only the message text is kept, so a throwable without a message writes nothing.
     */
    override fun logWarning(value: Throwable) {
        writeToCrashLog(value.message)
    }

    override fun recordException(throwable: Throwable) {

        val instanceUnlocked = CrashReporting.getInstance()

        if (throwable == null) {
            CrashReportingLog.getLogger()
                .warn("A null value was passed to recordException. Ignoring.")
        } else {
            instanceUnlocked.core
                .controller
                .writeNonFatalException(Thread.currentThread(), throwable)
        }
    }

    private fun writeToCrashLog(message: String?) {
        if (message != null) {

            val breadcrumb = CrashReporting.getInstance().core
            // Example: a reporter started at 1000 and a current time of 4500 stamp the entry at
            // 3500.
            val currentTimeMillis = System.currentTimeMillis()

            // Log entries are stamped relative to the reporter's start time
            breadcrumb.controller.writeToLog(currentTimeMillis - breadcrumb.startTime, message)
        }
    }

    override fun logDebug(throwable: Throwable) {
        /* do nothing */
    }

    override fun logVerbose(message: String) {
        /* do nothing */
    }
}
