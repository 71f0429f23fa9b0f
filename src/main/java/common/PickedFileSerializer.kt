package common

import android.net.Uri
import it.prima.feature.documents.picker.DocumentSource
import it.prima.feature.documents.picker.PickedFile
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

/** Keeps a picked file in serialized step data: its uri as a string and its source by name. */
object PickedFileSerializer : KSerializer<PickedFile> {
    @Serializable
    private class Surrogate(
        val id: Int,
        val uri: String,
        val source: String,
        val displayName: String?,
        val mimeType: String,
    )

    override val descriptor: SerialDescriptor = Surrogate.serializer().descriptor

    override fun serialize(encoder: Encoder, value: PickedFile) {
        encoder.encodeSerializableValue(
            Surrogate.serializer(),
            Surrogate(value.id, value.uri.toString(), value.source.name, value.displayName, value.mimeType),
        )
    }

    override fun deserialize(decoder: Decoder): PickedFile {
        val surrogate = decoder.decodeSerializableValue(Surrogate.serializer())
        return PickedFile(
            surrogate.id,
            Uri.parse(surrogate.uri),
            DocumentSource.valueOf(surrogate.source),
            surrogate.displayName,
            surrogate.mimeType,
        )
    }
}
