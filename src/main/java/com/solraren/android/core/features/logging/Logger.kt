package com.solraren.android.core.features.logging

/**
 * The SDK's logger: each instance writes under its own tag through the printer of the current log
 * level ([CsLogPrinter]); at the default PUBLIC level only [Companion.p] messages are printed.
 */
class Logger(private val tag: String) {

    /** Formats [format] with [args] as String.format does and prints it at info level. */
    fun i(format: String, vararg args: Any?): Int = printer().i(tag, format.format(*args))

    fun w(message: String): Int = printer().w(tag, message)

    fun e(throwable: Throwable, message: String): Int = printer().e(tag, message, throwable)

    companion object {
        /** The level that every logger prints at; it is read on each call. */
        @JvmStatic
        var logType: CsLogPrinter.LogType = CsLogPrinter.LogType.PUBLIC

        private fun printer(): CsLogPrinter.Printer = CsLogPrinter().createPrinter(logType)

        /** A public message, printed at every level. */
        fun p(message: String): Int = printer().p("Solraren", message)
    }
}
