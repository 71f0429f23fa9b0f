/*
 * Lists the report kinds DEFAULT, CRASH and TELEMETRY.
 */
package app

internal enum class ReportType {
    DEFAULT,
    CRASH,
    TELEMETRY,
}
