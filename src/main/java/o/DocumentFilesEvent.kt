/*
 * Sealed set of events for a document files screen: data classes carry captured or picked URIs, a
 * document slug, or the file to delete, while objects mark parameterless actions such as retry or
 * opening a picker.
 */
package o

import it.prima.feature.documents.picker.PickedFile

import android.net.Uri

sealed class DocumentFilesEvent {
    data class OnPhotoTaken(val uri : Uri) : DocumentFilesEvent()

    data class OnPdfPicked(val uri : Uri) : DocumentFilesEvent()

    data class OnImagesPicked(val uris : List<Uri>) : DocumentFilesEvent()

    data class OnAddFileClick(val documentSlug : String) : DocumentFilesEvent()

    data class OnDeleteFileClick(val documentSlug : String, val pickedFile : PickedFile) : DocumentFilesEvent()

    object DismissError : DocumentFilesEvent()

    object RetryFetch : DocumentFilesEvent()

    object OnCameraClick : DocumentFilesEvent()

    object OnGalleryClick : DocumentFilesEvent()

    object OnPdfClick : DocumentFilesEvent()
}
