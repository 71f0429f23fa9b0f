/*
 * Serializes JsonObjectValue as a map from string keys to JSON values, using KeyValueMapSerializer
 * in both directions after a codec check. The private descriptor forwards every member except
 * serialName to that map's descriptor. Formats therefore see map structure under the JsonObject
 * serial name.
 */
package o

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

object JsonObjectSerializer : KSerializer<JsonObjectValue> {
    override val descriptor: SerialDescriptor = JsonObjectDescriptor

    override fun deserialize(decoder: Decoder): JsonObjectValue {
        // The decoder check runs before any map entries are read, and the decoded map is then
        // wrapped in a new JsonObjectValue.
        JsonCodecChecks.verifyDecoder(decoder)
        return JsonObjectValue(KeyValueMapSerializer(StringKeySerializer, JsonValueSerializer).deserialize(decoder))
    }

    override fun serialize(encoder: Encoder, value: JsonObjectValue) {
        JsonCodecChecks.verifyEncoder(encoder)
        // The value itself is passed as the map, so JsonObjectValue has to type-check as the map
        // type this serializer accepts.
        KeyValueMapSerializer(StringKeySerializer, JsonValueSerializer).serialize(encoder, value)
    }

    // Same shape as the map descriptor, only the serial name differs.
    private object JsonObjectDescriptor : SerialDescriptor {
        /**
         * Assigned in init, and read by all the forwarding members below.
         */
        private val elementDescriptor: SerialDescriptor
        override val kind: DescriptorKind get() = this.elementDescriptor.kind

        override fun onNavigationEvent(): Boolean {
            return this.elementDescriptor.onNavigationEvent()
        }

        /**
         * This is the only member not taken from the map descriptor, which gives the descriptor
         * its own serial name.
         */
        override val serialName: String = "kotlinx.serialization.json.JsonObject"

        override fun getElementAnnotations(index: Int): List<Annotation> {
            return this.elementDescriptor.getElementAnnotations(index)
        }

        override fun extraCallbackWithResult(): Boolean {
            return this.elementDescriptor.extraCallbackWithResult()
        }

        override fun isElementOptional(index: Int): Boolean {
            return this.elementDescriptor.isElementOptional(index)
        }

        override val elementsCount: Int get() = this.elementDescriptor.elementsCount

        override fun getElementName(index: Int): String {
            return this.elementDescriptor.getElementName(index)
        }

        override fun getElementIndex(name: String): Int {
            return this.elementDescriptor.getElementIndex(name)
        }

        override fun getElementDescriptor(index: Int): SerialDescriptor {
            return this.elementDescriptor.getElementDescriptor(index)
        }

        override val annotations: List<Annotation> get() = this.elementDescriptor.annotations

        init {
            // A separate map serializer, built from the same key and value serializers as those
            // used in serialize and deserialize.
            this.elementDescriptor = KeyValueMapSerializer(StringKeySerializer, JsonValueSerializer).descriptor
        }
    }
}
