/*
 * Declares element-by-element reads of a structured value. Each typed read takes the value's
 * SerialDescriptor and an element index, so one implementation can serve any shape a descriptor
 * describes. nextElementIndex and endDecoding take only the descriptor. Nested values go through a
 * DeserializationStrategy, or through a Decoder returned for a single element.
 */
package app

import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.modules.SerializersModule

interface ElementDecoder {

    /**
     * Serializers module exposed to callers alongside the element reads.
     */
    val context: SerializersModule

    fun decodeDouble(descriptor: SerialDescriptor, index: Int): Double
    fun decodeFloat(descriptor: SerialDescriptor, index: Int): Float
    /**
     * previousValue is T?, so a caller with no earlier value for this element passes null, while
     * the result is non-null T.
     */
    fun <T> decodeSerializable(
        descriptor: SerialDescriptor,
        index: Int,
        deserializer: DeserializationStrategy<out T>,
        previousValue: T?
    ): T
    fun endDecoding(descriptor: SerialDescriptor)
    fun decodeBoolean(descriptor: SerialDescriptor, index: Int): Boolean
    fun decodeByte(descriptor: SerialDescriptor, index: Int): Byte
    fun nextElementIndex(descriptor: SerialDescriptor): Int
    /**
     * Same parameters as decodeSerializable, but the result may be null.
     */
    fun <T> decodeNullableSerializable(
        descriptor: SerialDescriptor,
        index: Int,
        deserializer: DeserializationStrategy<out T>,
        previousValue: T?
    ): T?
    fun decodeChar(descriptor: SerialDescriptor, index: Int): Char
    fun decodeInt(descriptor: SerialDescriptor, index: Int): Int
    /**
     * Returns a full Decoder scoped to one element instead of a value, so that element can be read
     * through Decoder's own methods.
     */
    fun inlineDecoder(descriptor: SerialDescriptor, index: Int): Decoder
    fun decodeLong(descriptor: SerialDescriptor, index: Int): Long
    fun decodeString(descriptor: SerialDescriptor, index: Int): String
    fun decodeShort(descriptor: SerialDescriptor, index: Int): Short

    /**
     * Empty companion object; it gives ElementDecoder.Companion as a receiver for extension
     * functions.
     */
    companion object
}
