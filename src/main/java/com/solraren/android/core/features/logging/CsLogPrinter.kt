/*
 * Chooses how much reaches Android's log by handing out one of three Printer implementations. A
 * caller picks a LogType, and createPrinter returns a fresh printer. Each printer method either
 * forwards to the shared companion androidLog, which passes straight to android.util.Log, or falls
 * back to the interface default, which prints nothing and returns 0. PublicPrinter forwards only
 * p, InfoPrinter forwards p and both i overloads, and VerbosePrinter forwards every method.
 */
package com.solraren.android.core.features.logging

import android.util.Log

class CsLogPrinter {

    /**
     * Returns a new instance on every call; the when is exhaustive over LogType, so adding a
     * constant requires a new branch here.
     */
    fun createPrinter(logType: LogType): Printer = when (logType) {
        LogType.PUBLIC -> PublicPrinter()
        LogType.INFO -> InfoPrinter()
        LogType.VERBOSE -> VerbosePrinter()
    }

    /**
     * Different types of logging implementation
     */
    enum class LogType {
        PUBLIC,
        INFO,
        VERBOSE,
    }

    interface Printer {
        /**
         * Each default writes nothing and returns 0, so a printer that does not override a level
         * silently drops it; for example PublicPrinter's e returns 0 with no output.
         */
        fun d(tag: String, msg: String): Int = 0
        fun e(tag: String, msg: String): Int = 0
        fun i(tag: String, msg: String): Int = 0
        fun v(tag: String, msg: String): Int = 0
        fun w(tag: String, msg: String): Int = 0

        fun d(tag: String, msg: String, throwable: Throwable): Int = 0
        fun e(tag: String, msg: String, throwable: Throwable): Int = 0
        fun i(tag: String, msg: String, throwable: Throwable): Int = 0
        fun v(tag: String, msg: String, throwable: Throwable): Int = 0
        fun w(tag: String, msg: String, throwable: Throwable): Int = 0

        /**
         * Unlike the other overloads, this one takes no message, only the throwable.
         */
        fun w(tag: String, throwable: Throwable): Int = 0

        // For internal logs, we use these functions instead of i
        fun p(tag: String, msg: String): Int = 0
    }

    /**
     * Prints only info logs and the logs passed to [Printer.p]
     */
    class InfoPrinter : Printer {
        // We redirect the info logs to i function for more visibility
        override fun p(tag: String, msg: String): Int = i(tag, msg)

        override fun i(tag: String, msg: String): Int =
            androidLog.i(tag, msg)

        override fun i(tag: String, msg: String, throwable: Throwable): Int =
            androidLog.i(tag, msg, throwable)
    }

    /**
     * Thin wrapper around [Log]
     */
    class AndroidLog {
        /**
         * Each method returns whatever android.util.Log returns for the same arguments.
         */
        fun d(tag: String, msg: String): Int = Log.d(tag, msg)
        fun e(tag: String, msg: String): Int = Log.e(tag, msg)
        fun i(tag: String, msg: String): Int = Log.i(tag, msg)
        fun v(tag: String, msg: String): Int = Log.v(tag, msg)
        fun w(tag: String, msg: String): Int = Log.w(tag, msg)

        fun d(tag: String, msg: String, throwable: Throwable): Int = Log.d(tag, msg, throwable)
        fun e(tag: String, msg: String, throwable: Throwable): Int = Log.e(tag, msg, throwable)
        fun i(tag: String, msg: String, throwable: Throwable): Int = Log.i(tag, msg, throwable)
        fun v(tag: String, msg: String, throwable: Throwable): Int = Log.v(tag, msg, throwable)
        fun w(tag: String, msg: String, throwable: Throwable): Int = Log.w(tag, msg, throwable)

        fun w(tag: String, throwable: Throwable): Int = Log.w(tag, throwable)
    }

    class VerbosePrinter : Printer {
        // Override all functions to call AndroidLog to print out
        override fun d(tag: String, msg: String): Int = androidLog.d(tag, msg)
        override fun e(tag: String, msg: String): Int = androidLog.e(tag, msg)
        override fun i(tag: String, msg: String): Int = androidLog.i(tag, msg)
        override fun v(tag: String, msg: String): Int = androidLog.v(tag, msg)
        override fun w(tag: String, msg: String): Int = androidLog.w(tag, msg)

        override fun d(tag: String, msg: String, throwable: Throwable): Int =
            androidLog.d(tag, msg, throwable)

        override fun e(tag: String, msg: String, throwable: Throwable): Int =
            androidLog.e(tag, msg, throwable)

        override fun i(tag: String, msg: String, throwable: Throwable): Int =
            androidLog.i(tag, msg, throwable)

        override fun v(tag: String, msg: String, throwable: Throwable): Int =
            androidLog.v(tag, msg, throwable)

        override fun w(tag: String, msg: String, throwable: Throwable): Int =
            androidLog.w(tag, msg, throwable)

        override fun w(tag: String, throwable: Throwable): Int =
            androidLog.w(tag, throwable)

        /**
         * p goes through this class's own i, so it is logged at info level just like InfoPrinter's
         * p.
         */
        override fun p(tag: String, msg: String): Int = i(tag, msg)
    }

    class PublicPrinter : Printer {
        /**
         * Calls androidLog.i directly rather than i, because i in this class is still the silent
         * default; a caller's plain i call on this printer logs nothing.
         */
        override fun p(tag: String, msg: String): Int = androidLog.i(tag, msg)
    }

    companion object {
        /**
         * Mutable and shared by every printer; each call reads it at that moment, so assigning a
         * new AndroidLog also redirects printers that already exist.
         */
        var androidLog = AndroidLog()
    }
}
