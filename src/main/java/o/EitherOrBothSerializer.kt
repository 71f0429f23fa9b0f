/*
 * Turns EitherOrBoth values into a kotlinx.serialization stream and back by handing each side to
 * its own element serializer. serialize and deserialize only forward to encodeValue and
 * decodeValue, which must write and read fields in exactly the same order. The descriptor carries
 * only a name built from both element descriptors.
 */
package o

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

/**
 * Serializes an [EitherOrBoth] as an Int tag (0 left, 1 right, 2 both) followed by the present values.
 */
internal class EitherOrBothSerializer<A : Any, B : Any>(
    private val aSerializer: KSerializer<A>,
    private val bSerializer: KSerializer<B>
) : KSerializer<EitherOrBoth<A, B>> {

    /**
     * No elements are declared, so the descriptor tells a format nothing about the fields; only
     * its name changes with the A and B serializers.
     */
    private val serialDescriptor: SerialDescriptor = buildClassDescriptor(
        "Ior serializer with ${aSerializer.descriptor} and ${bSerializer.descriptor}",
        arrayOf()
    ) {
    }

    override fun deserialize(decoder: Decoder): EitherOrBoth<A, B> = decodeValue(decoder)

    override val descriptor: SerialDescriptor
        get() = serialDescriptor

    override fun serialize(encoder: Encoder, value: EitherOrBoth<A, B>) =
        encodeValue(encoder, value)

    fun decodeValue(decoder: Decoder): EitherOrBoth<A, B> =
        when (val tag = decoder.decodeInt()) {
            0 -> EitherOrBoth.Left(decoder.decodeSerializableValue(aSerializer))
            1 -> EitherOrBoth.Right(decoder.decodeSerializableValue(bSerializer))
            2 -> {
                // A is decoded before B, matching the write order in encodeValue; reversing either
                // side would hand B's bytes to the A serializer.
                val values = ValuePair(
                    decoder.decodeSerializableValue(aSerializer),
                    decoder.decodeSerializableValue(bSerializer),
                )
                EitherOrBoth.Both(values.first, values.second)
            }
            else -> throw DecodingException("Unable to decode type with value $tag")
        }

    fun encodeValue(encoder: Encoder, value: EitherOrBoth<A, B>) =
        when (value) {
            is EitherOrBoth.Left -> {
                encoder.encodeInt(0)
                encoder.encodeSerializableValue(aSerializer, value.leftValue)
            }
            is EitherOrBoth.Right -> {
                encoder.encodeInt(1)
                encoder.encodeSerializableValue(bSerializer, value.rightValue)
            }
            is EitherOrBoth.Both -> {
                encoder.encodeInt(2)
                encoder.encodeSerializableValue(aSerializer, value.leftValue)
                encoder.encodeSerializableValue(bSerializer, value.rightValue)
            }
        }

    companion object
}
