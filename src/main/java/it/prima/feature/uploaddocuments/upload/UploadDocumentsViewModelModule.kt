package it.prima.feature.uploaddocuments.upload

import it.prima.feature.uploaddocuments.DocumentToUpload

import common.ApiResponse
import common.DocumentsSerialization

object UploadDocumentsViewModelModule {

    fun getSaveId(savedStateHandle: ApiResponse): String {
        return requireNotNull(savedStateHandle.get<String>("save_id"))
    }

    /**
     * Same encoding as the retry receiver's extra, but under a different key.
     */
    fun getDocumentsToUpload(savedStateHandle: ApiResponse): List<DocumentToUpload> {
        return requireNotNull(
            savedStateHandle.get<ByteArray>("documents_to_upload")
                ?.let { DocumentsSerialization.decodeList(DocumentToUpload.Companion, it) }
        )
    }
}
