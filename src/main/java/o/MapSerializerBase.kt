/*
 * Encodes a map as a flat run of elements, with entry i's key at index 2i and its value at 2i + 1.
 * Decoding reads a key, then the value at the next index, and adds the pair to the builder. For a
 * duplicate key, the decoder may be given a value derived from the existing entry. Subclasses
 * supply the descriptor.
 */
package o

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Encoder

sealed class MapSerializerBase<Key, Value, Collection, Builder : MutableMap<Key, Value>>(
        var keySerializer: KSerializer<Key>,
        var valueSerializer: KSerializer<Value>
) : setMslAltitudeAccuracyMeters<Collection, Builder>() {

    abstract override val descriptor: SerialDescriptor

    override fun extraCallback(decoder: removeMslAltitudeAccuracy, index: Int, builder: Builder, checkIndex: Boolean) = builder.readEntry(decoder, index, checkIndex)

    private fun Builder.readEntry(decoder: removeMslAltitudeAccuracy, index: Int, checkIndex: Boolean) {
        val key = decoder.onActivityLayout(
                descriptor,
                index,
                keySerializer)
        // With checkIndex on, a key at index 4 requires the decoder to report 5 for its value; any
        // other index fails the require with IllegalArgumentException.
        val vIndex = if (checkIndex) {
            val elemIndex = decoder.onActivityLayout(descriptor)
            require(elemIndex == index + 1) { "Value must follow key in a map, index for key: $index, returned index for value: $elemIndex" }
            elemIndex
        } else index + 1
        // Only a key already in the builder whose value kind is not removeSpeedAccuracy takes the
        // merging call; otherwise the value is decoded fresh.
        val value = if (containsKey(key) && valueSerializer.descriptor.extraCallback() !is removeSpeedAccuracy) {
            // merge only if there is a chance that there are elements in the collection
            decoder.onActivityLayout(descriptor, vIndex, valueSerializer, getRequestType.onActivityResized(this, key))
        } else {
            decoder.onActivityLayout(descriptor, vIndex, valueSerializer)
        }
        // put replaces any earlier value stored for the same key.
        put(key, value)
    }

    override fun serialize(encoder: Encoder, value: Collection) {
        val size = value.extraCallback()
        val encoder0 = encoder.extraCallbackWithResult(descriptor)
        // Example: the entry at position 2 writes its key at index 4 and its value at index 5.
        value.onActivityLayout().withIndex().forEach { (index, cp) ->
            encoder0.extraCallbackWithResult(this@MapSerializerBase.descriptor, index * 2, keySerializer, cp.key)
            encoder0.extraCallbackWithResult(this@MapSerializerBase.descriptor, index * 2 + 1, valueSerializer, cp.value)
        }
        // The structure is closed only after every entry is written.
        encoder0.ICustomTabsCallback(descriptor)
    }
}
