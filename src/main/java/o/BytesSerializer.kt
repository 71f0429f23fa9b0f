/*
 * Serializes a ByteArray one byte per index through the generic array serializer, decoding the
 * bytes into a growable ByteArrayAccumulator.
 */
package o

import kotlinx.serialization.KSerializer

object BytesSerializer : ArrayElementSerializer<Byte, ByteArray, ByteArrayAccumulator>(ByteValueSerializer), KSerializer<ByteArray> {
    override fun sizeOf(array: ByteArray) = array.size

    override fun writeElements(encoder: ElementEncoder,
            array: ByteArray, size: Int) {
        (0 until size).forEach {
            encoder.writeByte(descriptor, it, array[it])
        }
    }

    override fun readElement(decoder: ElementDecoder, index: Int, builder: ByteArrayAccumulator, validateIndex: Boolean) {
        val byte = decoder.readByte(descriptor, index)
        // Grows the buffer before each append so the write never overruns it; position advances by
        // one per decoded byte, whatever index is.
        builder.ensureCapacity(builder.position + 1)
        builder.buffer[builder.position++] = byte
    }

    override fun toBuilder(array: ByteArray) = ByteArrayAccumulator(array)

    override fun empty() = ByteArray(0)
}
