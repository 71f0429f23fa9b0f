/*
 * Holds what the natural-events documents step needs to pick, upload, delete and keep its
 * documents. The screen's events are listed as one sealed type. A picked file is numbered by the
 * repository and sent by the uploader. The uploader and the deleter each take the current
 * ViewState and return a copy that shows the outcome, either the changed documents or a snackbar
 * message. The store writes both states into the SavedStateHandle as CBOR bytes and reads them
 * back after recreation. Until anything has been saved, it starts from the step's own documents.
 */
package common

import android.content.Context
import android.net.Uri
import androidx.lifecycle.SavedStateHandle
import dagger.hilt.android.qualifiers.ApplicationContext
import it.prima.R
import it.prima.feature.claims.form.attachments.ClaimDossierAttachmentType
import it.prima.feature.claims.form.model.CymeLioStepData
import it.prima.feature.claims.form.ui.steps.documentsupload.naturalevents.NaturalEventsClaimDocumentsUploadViewModel
import it.prima.feature.claims.form.ui.steps.documentsupload.naturalevents.SnackbarState
import it.prima.feature.claims.form.ui.steps.documentsupload.naturalevents.ViewState
import it.prima.feature.claims.form.ui.steps.documentsupload.roadaccident.ProgressOverlayState
import it.prima.feature.documents.picker.DocumentSource
import it.prima.feature.documents.picker.PickedFile
import javax.inject.Inject
import kotlinx.serialization.cbor.Cbor
import shared.DeleteAttachmentUseCase
import shared.UploadAttachmentUseCase
import shared.UploadResult

/** What the natural-events documents step asks of its view model. */
sealed class NaturalEventsDocumentsUploadEvent {
    data class OnAttachmentTypeSelected(val type: ClaimDossierAttachmentType.NaturalEvents) : NaturalEventsDocumentsUploadEvent()
    object OnHelpClicked : NaturalEventsDocumentsUploadEvent()
    object OnHelpDismissed : NaturalEventsDocumentsUploadEvent()
    object OnAttachmentSourceSheetDismissed : NaturalEventsDocumentsUploadEvent()
    object OnImageSourceClicked : NaturalEventsDocumentsUploadEvent()
    object OnFileSourceClicked : NaturalEventsDocumentsUploadEvent()
    object OnPhotoSourceClicked : NaturalEventsDocumentsUploadEvent()
    data class OnImageFilePicked(val uri: Uri) : NaturalEventsDocumentsUploadEvent()
    data class OnPdfFilePicked(val uri: Uri) : NaturalEventsDocumentsUploadEvent()
    data class OnPhotoFilePicked(val uri: Uri) : NaturalEventsDocumentsUploadEvent()
    data class OnAttachmentDeleteClicked(val documentId: String) : NaturalEventsDocumentsUploadEvent()
    object OnSnackbarDismissed : NaturalEventsDocumentsUploadEvent()
}

/** A file picked for a natural event's document, to be uploaded. */
typealias DocumentUpload = PickedFile

/** The mandatory documents' errors once a file of [type] is attached. */
fun withoutMandatoryDocumentError(errors: Set<String>, type: ClaimDossierAttachmentType.NaturalEvents): Set<String> =
    errors - type.name

/** Makes the picked file of a document: its number among the step's files of its source. */
class DocumentUploadRepository @Inject constructor(private val pickedFiles: PickedFileFactory) {
    /**
     * The number handed to the factory counts the attachments from the same source across every
     * document, not only the one being filled. For example, with one document holding 2 gallery
     * files and 1 camera file and another holding 1 gallery file, a new gallery pick gets 3. With
     * no documents, or none from that source, it gets 0.
     */
    fun createDocumentUpload(
        documents: List<CymeLioStepData.NaturalEventsDocumentsUpload.Document>,
        uri: Uri,
        source: DocumentSource,
    ): DocumentUpload = pickedFiles.create(
        documents.sumOf { document -> document.attachments.count { it.pickedFile.source == source } },
        uri,
        source,
    )
}

/** Uploads a picked file to the dossier as the given document; the state then lists it, or says why it wasn't loaded. */
class DocumentUploader @Inject constructor(
    @ApplicationContext private val context: Context,
    private val uploadAttachment: UploadAttachmentUseCase,
) {
    /**
     * On success the new attachment is appended only to documents whose type equals type.name, and
     * every other document is kept as it is. If no document has that type, the upload succeeds but
     * the state lists nothing new. The snackbar is left untouched on success. On failure the
     * documents are left untouched.
     */
    suspend fun upload(
        state: ViewState,
        file: DocumentUpload,
        type: ClaimDossierAttachmentType.NaturalEvents,
        dossierId: String,
    ): ViewState = when (val result = uploadAttachment.upload(file, type, dossierId)) {
        is UploadResult.Success -> state.copy(
            documents = state.documents.map { document ->
                if (document.type != type.name) document
                else document.copy(attachments = document.attachments + CymeLioStepData.NaturalEventsDocumentsUpload.Document.Attachment(result.attachmentId, result.pickedFile))
            },
        )
        is UploadResult.Failure -> state.copy(
            snackbar = SnackbarState.Message(
                context.getString(
                    when (result.reason) {
                        // Because this when is an expression with no else branch, any new failure
                        // reason must be given a message here before the code compiles.
                        UploadResult.Failure.Reason.MimeTypeNotAccepted -> R.string.claims_form_documents_upload_mime_type_not_accepted_error
                        UploadResult.Failure.Reason.FileSizeExceeded -> R.string.claims_form_documents_upload_file_size_exceeded_error
                        UploadResult.Failure.Reason.TotalSizeExceeded -> R.string.claims_form_documents_upload_total_size_exceeded_error
                        UploadResult.Failure.Reason.RetryUpload -> R.string.claims_form_documents_upload_retry_upload_error
                        // Network and generic failures use the app-wide retry messages, while the
                        // other reasons have messages of their own in the claims form.
                        UploadResult.Failure.Reason.Network -> R.string.error_network_retry
                        UploadResult.Failure.Reason.Generic -> R.string.error_generic_retry
                    },
                ),
            ),
        )
    }
}

/** Deletes an attachment from the step's dossier; the state then lists it no more, or says it wasn't deleted. */
class DocumentDeleter @Inject constructor(
    @ApplicationContext private val context: Context,
    private val step: CymeLioStepData.NaturalEventsDocumentsUpload,
    private val deleteAttachment: DeleteAttachmentUseCase,
) {
    /**
     * The attachment is removed from the state only after the use case returns without throwing.
     * It is then filtered out of every document by its id, whatever the document's type.
     */
    suspend fun delete(state: ViewState, attachmentId: String): ViewState = try {
        deleteAttachment.delete(step.dossierId, attachmentId)
        state.copy(
            documents = state.documents.map { document ->
                document.copy(attachments = document.attachments.filter { it.attachmentId != attachmentId })
            },
        )
    } catch (e: Exception) {
        // On any Exception the documents stay as they were, and the user gets only the generic
        // retry message.
        reportError(e)
        state.copy(snackbar = SnackbarState.Message(context.getString(R.string.error_generic_retry)))
    }
}

/** Keeps the step's view state and view model state across recreation; the first view state lists the step's documents. */
class DocumentsUploadStateStore @Inject constructor(
    private val store: SavedStateHandle,
    private val step: CymeLioStepData.NaturalEventsDocumentsUpload,
) {
    fun saveViewState(viewState: ViewState) {
        // The key must match the one read in loadViewState. Otherwise a recreated screen falls
        // back to the step's original documents.
        store["view_state"] = Cbor.encodeToByteArray(ViewState.serializer(), viewState)
    }

    /**
     * A saved state wins over step.documents, so the uploads and deletions made before recreation
     * are kept. Only the first load starts from the step's documents, with the progress overlay
     * gone.
     */
    fun loadViewState(): ViewState =
        store.get<ByteArray>("view_state")?.let { Cbor.decodeFromByteArray(ViewState.serializer(), it) }
            ?: ViewState(step.documents, ProgressOverlayState.GONE)

    fun saveViewModelState(viewModelState: NaturalEventsClaimDocumentsUploadViewModel.ViewModelState) {
        store["view_model_state"] = Cbor.encodeToByteArray(NaturalEventsClaimDocumentsUploadViewModel.ViewModelState.serializer(), viewModelState)
    }

    /**
     * Until something has been saved, the view model starts from a state holding null.
     */
    fun loadViewModelState(): NaturalEventsClaimDocumentsUploadViewModel.ViewModelState =
        store.get<ByteArray>("view_model_state")?.let {
            Cbor.decodeFromByteArray(NaturalEventsClaimDocumentsUploadViewModel.ViewModelState.serializer(), it)
        } ?: NaturalEventsClaimDocumentsUploadViewModel.ViewModelState(null)
}
