package it.prima.feature.uploaddocuments.picker

import it.prima.feature.quotation.motor.save.model.SaveRequiredDocument
import it.prima.secret.SecretString

import common.ApiResponse
import common.ByteArrayCodec
import common.ListElementSerializer

object PickSaveDocumentsViewModelModule {

    fun getSaveId(savedStateHandle: ApiResponse): String {
        // Throws IllegalArgumentException when the key is absent.
        return requireNotNull(savedStateHandle.get<String>("save_id"))
    }

    fun getSaveCode(savedStateHandle: ApiResponse): SecretString {
        // The save code is stored as bytes and decoded back into a SecretString here.
        return requireNotNull(savedStateHandle.get<ByteArray>("save_code"))
            .let { ByteArrayCodec.Default.decode(SecretString.serializer(), it) }
    }

    fun getDocuments(savedStateHandle: ApiResponse): List<SaveRequiredDocument.Requested> {
        // The ?.let leaves a missing key as null, so requireNotNull throws instead of decoding.
        return requireNotNull(
            savedStateHandle.get<ByteArray>("documents")
                ?.let { ByteArrayCodec.Default.decode(ListElementSerializer(SaveRequiredDocument.Requested.serializer()), it) }
        )
    }
}
