/*
 * Opens a document through the documents router and maps a failed outcome to an error message.
 */
package it.prima.feature.payment

import common.DocumentRequest
import common.DocumentsRouter
import common.Outcome
import it.prima.R

// Opens the document and shows a message for the known failures.
internal suspend fun PaymentActivity.openDocumentFile(request: DocumentRequest) {
    val result = documentsRouter.openDocument(this, request)
    // A successful outcome needs nothing more; only failures reach the message mapping.
    if (result is Outcome.Failure) {
        when (result.error) {
            DocumentsRouter.DocumentOpenerErrors.NO_PDF_APP_INSTALLED -> showError(R.string.documents_error_no_pdf_app)
            DocumentsRouter.DocumentOpenerErrors.NETWORK -> showError(R.string.documents_error_download_retry)
        }
    }
}
