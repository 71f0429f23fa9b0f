/*
 * Builds the deserialization error text when invoked, inserting the given input with US locale
 * formatting.
 */
package o

import java.util.Locale

internal class NdkDeserializeMessage(private val message: String) : () -> String {
    override fun invoke(): String {
        return String.format(
            Locale.US,
            "Error while trying to deserialize the NDK Crash info: %s", message
        )
    }
}
