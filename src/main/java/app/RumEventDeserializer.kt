/*
 * Parses a JSON string into an object node and returns null rather than throwing when parsing
 * fails. Both parse failures and IllegalStateException are caught and handled the same way. Each
 * logs an error for the maintainer and telemetry targets.
 */
package app

import java.io.StringReader
import java.util.Locale

internal class RumEventDeserializer(private val logger: Logger) :
    Deserializer<String, JsonObjectNode> {

    // region Deserializer

    override fun deserialize(model: String): JsonObjectNode? {

        return try {
            val reader = StringReader(model)
            val gson = JsonTreeParser.parseReader(reader)
            val jsonObject = gson.asObjectNode()

            jsonObject
        } catch (e: JsonParseFailure) {
            // The message lambda formats with Locale.US and embeds the whole input string, so
            // large inputs produce long log entries.
            logger.log(
                Logger.Level.ERROR,
                listOf(Logger.Target.MAINTAINER, Logger.Target.TELEMETRY),
                { String.format(Locale.US, ERROR_DESERIALIZING, model) },
                e,
                false,
                null
            )

            // Null tells the caller the input could not be turned into an object node.
            null
        } catch (e: IllegalStateException) {
            logger.log(
                Logger.Level.ERROR,
                listOf(Logger.Target.MAINTAINER, Logger.Target.TELEMETRY),
                { String.format(Locale.US, ERROR_DESERIALIZING, model) },
                e,
                false,
                null
            )

            null
        }
    }

    // endregion

    companion object {
        internal const val ERROR_DESERIALIZING = "Error while trying to deserialize the RumEvent: %s"
    }
}
