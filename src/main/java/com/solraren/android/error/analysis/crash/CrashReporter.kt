package com.solraren.android.error.analysis.crash

import com.solraren.android.core.features.logging.Logger
import com.solraren.android.internal.features.initialize.CsRuntimeModule

/**
 * The SDK's handler of uncaught exceptions: the started runtime sends the crash report, then the
 * handler that was there before takes the exception (without one, it is printed as the JVM does).
 */
class CrashReporter private constructor(private val previous: Thread.UncaughtExceptionHandler?) : Thread.UncaughtExceptionHandler {

    override fun uncaughtException(thread: Thread, throwable: Throwable) {
        try {
            CsRuntimeModule.getInstance()?.runTime?.reportCrash(thread, throwable)
        } catch (failure: Throwable) {
            logger.e(failure, "Failed to send the crash report")
        }
        if (previous != null) {
            previous.uncaughtException(thread, throwable)
        } else {
            System.err.print("Exception in thread \"" + thread.name + "\" ")
            throwable.printStackTrace()
        }
    }

    companion object {
        private val logger = Logger("CrashReporter")

        /** Installed once per process: a second start keeps the handler in place. */
        @JvmStatic
        fun install() {
            val current = Thread.getDefaultUncaughtExceptionHandler()
            if (current !is CrashReporter) {
                Thread.setDefaultUncaughtExceptionHandler(CrashReporter(current))
            }
        }
    }
}
