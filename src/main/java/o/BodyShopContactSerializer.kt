/*
 * Serializes BodyShopContact by forwarding the descriptor, decoding and encoding to a single
 * delegate built by unionSerializer over BodyShopEmail and BodyShopPhone. The object holds no
 * other state.
 */
package o

import it.prima.feature.bodyshops.model.BodyShopEmail
import it.prima.feature.bodyshops.model.BodyShopPhone
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

object BodyShopContactSerializer : KSerializer<BodyShopContact> {
    override val descriptor: SerialDescriptor
        get() = delegate.descriptor

    override fun deserialize(decoder: Decoder): BodyShopContact {
        return delegate.deserialize(decoder)
    }

    override fun serialize(encoder: Encoder, value: BodyShopContact) {
        delegate.serialize(encoder, value)
    }

    /**
     * Initialised once with the object, so all three members share the same delegate instance.
     */
    private val delegate: UnionSerializer<BodyShopEmail, BodyShopPhone> =
        unionSerializer()
}
