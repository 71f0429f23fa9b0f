package common

import it.prima.feature.uploaddocuments.DocumentToUpload

/** What the documents' choice of a save asks its screen to do, once each (PickSaveDocumentsViewModel.effects). */
sealed class OverlayService {
    /** Opens the document picker; a PDF may be chosen only for a document without files. */
    data class OpenPicker(val isPdfAllowed: Boolean) : OverlayService()

    object ShowError : OverlayService()

    object ShowUploadOptions : OverlayService()

    data class SendDocuments(val saveId: String, val documents: List<DocumentToUpload>) : OverlayService()

    object ShowFileSizeError : OverlayService()

    object ShowNotSentAlert : OverlayService()

    object Close : OverlayService()
}
