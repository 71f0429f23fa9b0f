/*
 * Serializes a model to UTF-8 bytes and returns null instead of throwing, after reporting any
 * failure to the user and telemetry channels.
 */
package o

import java.util.Arrays
import java.util.Locale

fun <T : Any> Serializer<T>.serialize(model: T, errorReport: ErrorReport): ByteArray? {
    return try {
        val payload = serialize(model)
        payload?.toByteArray(Charsets.UTF_8)
    } catch (t: Throwable) {
        errorReport.reportError(
                ErrorReport.ReportLevel.ERROR,
                Arrays.asList(ErrorReport.ReportChannel.USER, ErrorReport.ReportChannel.TELEMETRY),
                { String.format(Locale.US, "Error serializing %s model", model.javaClass.simpleName) },
                t,
                false,
                null
        )
        // Callers also get null when serialize itself returns null.
        null
    }
}
