/*
 * States an upload reports; Progress gives a position within the total, and RecoverableError lists
 * the documents that failed.
 */
package o

import it.prima.feature.uploaddocuments.DocumentToUpload

sealed class UploadStatus {
    object Start : UploadStatus()
    object Finish : UploadStatus()
    data class Progress(
        val uploadingIndex: Int,
        val uploadTotalCount: Int
    ) : UploadStatus()

    data class RecoverableError(val failedDocuments: List<DocumentToUpload>) : UploadStatus()
    object Cancel : UploadStatus()
}
