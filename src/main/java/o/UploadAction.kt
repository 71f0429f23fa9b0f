/*
 * Commands for a document upload; only Retry carries data, the documents to send again.
 */
package o

import it.prima.feature.uploaddocuments.DocumentToUpload

sealed class UploadAction {
    object Pause : UploadAction()
    object Resume : UploadAction()
    object Cancel : UploadAction()
    data class Retry(val documentsToUpload: List<DocumentToUpload>) : UploadAction()
}
