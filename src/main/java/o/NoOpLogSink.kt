/*
 * Implements LogSink by discarding every message, cause and extras map passed to record, log or
 * report.
 */
package o

object NoOpLogSink: LogSink {
    override fun record(message: String, cause: Throwable?, extras: Map<String, Any>) {}

    override fun log(
        message: String,
        cause: Throwable?,
        extras: Map<String, Any>
    ) {
    }

    override fun report(
        message: String,
        cause: Throwable?,
        extras: Map<String, Any>
    ) {
    }
}
