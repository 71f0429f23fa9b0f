package common

import android.net.Uri
import it.prima.feature.documents.picker.PickedFile

/** What the user does on the documents' choice of a save (PickSaveDocumentsViewModel.onEvent). */
sealed class PickSaveDocumentsEvent {
    object CancelClicked : PickSaveDocumentsEvent()

    /** A file is to be added to the requested document [slug]. */
    data class SlugPicked(val slug: String) : PickSaveDocumentsEvent()

    data class ImagesPicked(val uris: List<Uri>) : PickSaveDocumentsEvent()

    data class PdfPicked(val uri: Uri) : PickSaveDocumentsEvent()

    data class PhotoTaken(val uri: Uri) : PickSaveDocumentsEvent()

    data class FileRemoved(val slug: String, val file: PickedFile) : PickSaveDocumentsEvent()

    object ViewUploadSelected : PickSaveDocumentsEvent()

    object SendClicked : PickSaveDocumentsEvent()

    object NotSentAlertShown : PickSaveDocumentsEvent()

    object Dismissed : PickSaveDocumentsEvent()
}
