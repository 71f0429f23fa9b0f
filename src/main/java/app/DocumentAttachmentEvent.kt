package app

import android.net.Uri

/**
 * Sealed, so a when over these events can be exhaustive. Object events carry no data. Data-class
 * events compare by their uri, id or type, so two picks of the same uri are equal.
 */
internal sealed class DocumentAttachmentEvent {
    data object OnContinueClicked : DocumentAttachmentEvent()

    data object OnAssistanceRequested : DocumentAttachmentEvent()

    /**
     * A photo file was picked
     */
    data class OnPhotoFilePicked(
        val uri: Uri,
    ) : DocumentAttachmentEvent()

    /**
     * An image file was picked
     */
    data class OnImageFilePicked(
        val uri: Uri,
    ) : DocumentAttachmentEvent()

    /**
     * A pdf file was picked
     */
    data class OnPdfFilePicked(
        val uri: Uri,
    ) : DocumentAttachmentEvent()

    /**
     * User clicked remove on a document attachment
     */
    data class OnRemoveDocumentAttachmentClicked(
        val id: String,
    ) : DocumentAttachmentEvent()

    data object OnTakePhotoClicked : DocumentAttachmentEvent()

    data object OnPickImageClicked : DocumentAttachmentEvent()

    data object OnPickPdfClicked : DocumentAttachmentEvent()

    /**
     * User clicked add document attachment
     */
    data class OnAddDocumentAttachmentClicked(
        val attachmentType: DocumentAttachment.AttachmentType,
    ) : DocumentAttachmentEvent()

    data object OnCloseClicked : DocumentAttachmentEvent()

    data object OnBackClicked : DocumentAttachmentEvent()
}
