/*
 * Pulls the upload screen's arguments from a SavedStateHandle: the save id as a string, and the
 * documents as bytes decoded through DocumentsSerialization. Either missing key makes
 * requireNotNull throw IllegalArgumentException.
 */
package it.prima.feature.uploaddocuments.upload

import it.prima.feature.uploaddocuments.DocumentToUpload

import androidx.lifecycle.SavedStateHandle
import common.DocumentsSerialization

object UploadDocumentsViewModelModule {

    fun getSaveId(savedStateHandle: SavedStateHandle): String {
        return requireNotNull(savedStateHandle.get<String>("save_id"))
    }

    fun getDocumentsToUpload(savedStateHandle: SavedStateHandle): List<DocumentToUpload> {
        return requireNotNull(
            savedStateHandle.get<ByteArray>("documents_to_upload")
                ?.let { DocumentsSerialization.decodeList(DocumentToUpload.Companion, it) }
        )
    }
}
