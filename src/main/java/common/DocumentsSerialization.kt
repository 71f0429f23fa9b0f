package common

import it.prima.feature.uploaddocuments.DocumentToUpload
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.cbor.Cbor

/** The documents to upload as bytes (CBOR), the form in which intents and saved state carry them. */
object DocumentsSerialization {

    fun encodeList(documents: List<DocumentToUpload>): ByteArray =
        Cbor.encodeToByteArray(ListSerializer(DocumentToUpload.serializer()), documents)

    fun decodeList(type: DocumentToUpload.Companion, bytes: ByteArray): List<DocumentToUpload> =
        Cbor.decodeFromByteArray(ListSerializer(type.serializer()), bytes)
}
