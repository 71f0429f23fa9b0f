/*
 * Contract for formats that turn a value into a byte array and back with kotlinx serialization
 * strategies, with a SerializersModule exposed to them.
 */
package o

import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.SerializationStrategy
import kotlinx.serialization.modules.SerializersModule

internal interface SerialFormat {
    val module: SerializersModule
    fun <T> encodeToByteArray(serializer: SerializationStrategy<in T>, value: T): ByteArray
    fun <T> decodeFromByteArray(deserializer: DeserializationStrategy<out T>, bytes: ByteArray): T
}
