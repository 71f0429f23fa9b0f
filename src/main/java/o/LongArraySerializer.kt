/*
 * Serializes a LongArray as a sequence of longs through the shared primitive-array base, which
 * calls these hooks. Writing encodes entries by index. Reading appends each decoded long to a
 * growable LongArrayBuffer.
 */
package o

import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.serializer

object LongArraySerializer :
    PrimitiveArrayBaseSerializer<Long, LongArray, LongArrayBuffer>(Long.serializer()),
    KSerializer<LongArray> {
    override fun empty(): LongArray {
        return LongArray(size = 0)
    }

    override fun toBuilder(content: LongArray): LongArrayBuffer {
        return LongArrayBuffer(content)
    }

    override fun collectionSize(content: LongArray): Int {
        return content.size
    }

    override fun writeContent(encoder: ElementEncoder, content: LongArray, size: Int) {
        // Elements go out in index order from 0 up to size, and readElement appends them back in
        // that same order.
        for (index in 0 until size) {
            encoder.encodeLongElement(descriptor, index, content[index])
        }
    }

    override fun readElement(decoder: ElementDecoder, index: Int, builder: LongArrayBuffer, checkIndex: Boolean) {
        val value = decoder.decodeLongElement(descriptor, index)
        // Grow the buffer before appending at the current position.
        builder.ensureCapacity(builder.position + 1)
        // position++ stores at the old position and then advances it. After three reads, position
        // is 3 and entries 0 to 2 hold the values.
        builder.buffer[builder.position++] = value
    }
}
