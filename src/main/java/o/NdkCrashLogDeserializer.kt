/*
 * Turns a JSON string into an NdkCrashLog through NdkCrashLog.fromJson and returns null instead of
 * throwing when parsing fails. Both handled exception types are logged as errors to the maintainer
 * and telemetry targets, with the raw input in the message and a separate message class for each
 * type.
 */
package o

/**
 * Deserializes NDK crash info.
 * If an error occurs during the process, logs an internal error message.
 */
class NdkCrashLogDeserializer(private val errorReportingCallback: InternalLogger) :
    Deserializer<String, NdkCrashLog> {

    override fun deserialize(input: String): NdkCrashLog? =
        parse(input)

    private fun parse(input: String) =
        try {
            val crashLog = NdkCrashLog.fromJson(input)
            crashLog
        } catch (internalException: InvalidJsonException) {
            errorReportingCallback.log(
                InternalLogger.Level.ERROR,
                listOf(
                    InternalLogger.Target.MAINTAINER,
                    InternalLogger.Target.TELEMETRY
                ),
                NdkDeserializeMessage(input),
                internalException,
                false,
                null
            )
            null
        } catch (e: IllegalStateException) {
            errorReportingCallback.log(
                InternalLogger.Level.ERROR,
                listOf(
                    InternalLogger.Target.MAINTAINER,
                    InternalLogger.Target.TELEMETRY
                ),
                NdkDeserializeMessageFallback(input),
                e,
                false,
                null
            )
            null
        }

    companion object
}
