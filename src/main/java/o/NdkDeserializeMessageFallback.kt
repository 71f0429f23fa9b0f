/*
 * Builds the same error text as NdkDeserializeMessage and is used on the IllegalStateException
 * path.
 */
package o

import java.util.Locale

internal class NdkDeserializeMessageFallback(private val message: String) : () -> String {
    override fun invoke(): String {
        return String.format(
            Locale.US,
            "Error while trying to deserialize the NDK Crash info: %s", message
        )
    }
}
