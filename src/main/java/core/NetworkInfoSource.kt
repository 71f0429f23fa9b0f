/*
 * Parses a string into a NetworkInfoModel and returns null when NetworkInfoModel.parse throws
 * DeserializationException. Other exceptions still reach the caller.
 */
package core

import java.util.Locale

internal class NetworkInfoSource(private val reporter: Logger) :
    Deserializer<String, NetworkInfoModel> {

    override fun deserialize(model: String): NetworkInfoModel? {
        return try {
            NetworkInfoModel.parse(model)
        } catch (e: DeserializationException) {
            // Logs an error for the maintainer and telemetry targets. The message includes the raw
            // input and is built inside a lambda. Locale.US keeps the formatting independent of
            // the device's locale.
            reporter.log(
                Logger.Level.ERROR,
                listOf(
                    Logger.Target.MAINTAINER,
                    Logger.Target.TELEMETRY
                ),
                {
                    String.format(
                        Locale.US,
                        "Error while trying to deserialize the NetworkInfo: %s",
                        model
                    )
                }, e, false, null
            )
            null
        }
    }

    companion object
}
