/*
 * Encodes values as CBOR bytes into whatever ByteWriter the subclass returns from activeWriter,
 * and fallbackWriter exposes the constructor's buffer to subclasses. Numbers, booleans and null
 * are written as an initial byte plus big-endian payload, and strings as a length head plus UTF-8
 * bytes. Before each element, shouldEncodeElement writes its tags and key, sets nullAsEmptyMap and
 * tagPending, and calls onElementEncoded. encodeNull and encodeSerializableValue then read those
 * two flags, so shouldEncodeElement must run before the element's value is encoded.
 */
package o

import kotlinx.serialization.descriptors.SerialDescriptor

/**
 * Base CBOR encoder class
 *
 * @param config a cbor encoder configuration
 * @param buffer a data output
 */
sealed class removeAltitude(
    val config: EncoderConfig,
    private val buffer: ByteWriter,
) : AbstractSerialEncoder(), onNmeaReceived {

    override val serializersModule: clearPreferredMixerAttributes
        get() = config.module

    protected var nullAsEmptyMap: Boolean = false
    protected var tagPending: Boolean = false

    override fun useTags(descriptor: SerialDescriptor): Boolean {
        return config.configuration.useTags
    }

    /**
     * Writer position
     *
     * @param writer byte buffer
     * @param position position
     */
    class WriterPosition(val writer: ByteWriter, position: Int) {
        var position: Int = position
            private set
    }

    protected fun fallbackWriter(): ByteWriter {
        return buffer
    }

    protected abstract fun activeWriter(): ByteWriter

    protected abstract fun onElementEncoded()

    /**
     * Encode serializable value
     *
     * @param value value to encode
     * @param serializer serializer
     */
    override fun <T> encodeSerializableValue(serializer: getCn0DbHz<T>, value: T) {
        // && binds tighter than ||. The raw byte-string branch is therefore taken only when the
        // descriptor equals onFlushComplete.descriptor and either a tag is pending or
        // byteArraysAsByteString is set.
        if (!tagPending && !config.configuration.byteArraysAsByteString ||
            serializer.descriptor != onFlushComplete.descriptor
        ) {
            // Once tagPending is set it stays true for nested values until shouldEncodeElement
            // resets it for the next element.
            tagPending = tagPending || hasTags(serializer.descriptor)
            super.encodeSerializableValue(serializer, value)
        } else {
            val writer = activeWriter()
            value as ByteArray
            val head = CborHead.of(value.size)
            // 2 shl 5 is 0x40, the CBOR byte-string major type, which is sent with the length
            // head. The raw bytes follow.
            removeSpeed.write(writer, head, 2 shl 5)
            writer.write(value)
        }
    }

    override fun encodeString(value: String) {
        val arrayValue = activeWriter()
        val array = utf8(value)
        val head = CborHead.of(array.size)
        removeSpeed.write(arrayValue, head, 3 shl 5)
        arrayValue.write(array)
    }

    override fun encodeFloat(value: Float) {
        fun ByteWriter.writeInt(value: Int) {
            for (i in 0..3) { // 0..3 included
                // write in big endian
                ensureCapacity(1)
                // For i = 0 to 3 the shift is 24, 16, 8, 0. For example, 1.0f has bits 0x3F800000
                // and is written as 3F 80 00 00 after the 0xfa header.
                array[position++] = (value shr (24 - (i shl 3)) and 0xff).toByte()
            }
        }

        val arrayValue = activeWriter()
        arrayValue.ensureCapacity(1)
        arrayValue.array[arrayValue.position++] = 0xfa.toByte()
        arrayValue.writeInt(java.lang.Float.floatToRawIntBits(value))
    }

    override fun encodeDouble(value: Double) {
        fun ByteWriter.writeInt(value: Long) {
            for (i in 0..7) { // 0..7 included
                // write in big endian
                ensureCapacity(1)
                // Same scheme as the float writer, with shifts from 56 down to 0 over eight bytes
                // after the 0xfb header.
                array[position++] = (value shr (56 - (i shl 3)) and 0xffL).toByte()
            }
        }

        val arrayValue = activeWriter()
        arrayValue.ensureCapacity(1)
        arrayValue.array[arrayValue.position++] = 0xfb.toByte()
        arrayValue.writeInt(java.lang.Double.doubleToRawLongBits(value))
    }

    override fun encodeChar(value: Char) {
        val writer = activeWriter()
        writer.write(removeSpeed.encode(value))
    }

    override fun encodeByte(value: Byte) {
        val writer = activeWriter()
        writer.write(removeSpeed.encode(value))
    }

    override fun encodeShort(value: Short) {
        val writer = activeWriter()
        writer.write(removeSpeed.encode(value))
    }

    override fun encodeInt(value: Int) {
        val writer = activeWriter()
        writer.write(removeSpeed.encode(value))
    }

    override fun encodeLong(value: Long) {
        val writer = activeWriter()
        writer.write(removeSpeed.encode(value))
    }

    override fun encodeBoolean(value: Boolean) {
        val writer = activeWriter()
        writer.ensureCapacity(1)
        writer.array[writer.position++] = if (value) 0xf5.toByte() else 0xf4.toByte()
    }

    override fun encodeNull() {
        val arrayValue = activeWriter()
        arrayValue.ensureCapacity(1)
        // 0xa0 is an empty CBOR map and 0xf6 is CBOR null. The choice follows the flag set for the
        // current element.
        arrayValue.array[arrayValue.position++] = if (nullAsEmptyMap) 0xa0.toByte() else 0xf6.toByte()
    }

    override fun encodeElementName(descriptor: SerialDescriptor, index: Int) {
        val arrayValue = activeWriter()
        val value = descriptor.getElementName(index)
        val array = utf8(value)
        val head = CborHead.of(array.size)
        removeSpeed.write(arrayValue, head, 3 shl 5)
        arrayValue.write(array)
    }

    override fun shouldEncodeElement(descriptor: SerialDescriptor, index: Int): Boolean {
        val writer = activeWriter()
        // Only an element whose kind equals removeMslAltitude.ICustomTabsCallback makes a later
        // null encode as an empty map.
        nullAsEmptyMap = descriptor.getElementDescriptor(index).kind == removeMslAltitude.ICustomTabsCallback
        tagPending = descriptor.isTaggedAt(index)

        val value = descriptor.getElementName(index)

        // For inline descriptors, tags and keys are skipped. Only inline tags, if enabled, are
        // still written.
        if (!descriptor.isInline()) {
            if (config.configuration.writeTags) {
                descriptor.tagsAt(index)
                    ?.let(::toHeads)
                    ?.forEach { tag ->
                        removeSpeed.write(writer, tag.bytes, 6 shl 5)
                    }
            }

            if (
                descriptor.kind !is removeMslAltitude.onActivityLayout &&
                descriptor.kind !is removeMslAltitude.onActivityResized &&
                descriptor.kind !is setBearing
            ) {
                // A key is written only for kinds other than the three listed. It is the element's
                // number when writeNumbers is on and a number exists, otherwise its name as a 0x60
                // text string.
                val number = descriptor.numberAt(index)
                if (config.configuration.writeNumbers && number != null) {
                    writer.write(removeSpeed.encode(number.toLong()))
                } else {
                    val array = utf8(value)
                    val head = CborHead.of(array.size)
                    removeSpeed.write(writer, head, 3 shl 5)
                    writer.write(array)
                }
            }
        }

        // Inline tags go after the key, each with the 0xc0 tag major type.
        if (config.configuration.writeInlineTags) {
            descriptor.inlineTagsAt(index)
                ?.let(::toHeads)
                ?.forEach { tag ->
                    removeSpeed.write(writer, tag.bytes, 6 shl 5)
                }
        }

        // Returning true means every element is encoded.
        onElementEncoded()
        return true
    }
}
