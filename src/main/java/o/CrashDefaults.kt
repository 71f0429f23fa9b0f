/*
 * Crash reporting defaults: disabled, with a handler that ignores every report.
 */
package o

object CrashDefaults {
    val crashHandler: (CrashReport) -> Unit
        get() = NoOpCrashHandler

    fun isEnabled(): Boolean = false
}
