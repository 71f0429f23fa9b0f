/*
 * Runs the document-upload step of a natural-events claim: UI events change a `ViewState` flow,
 * and uploads and deletions run in `viewModelScope` through the injected uploader and deleter.
 * Every state that is emitted is saved in the state store and published to the step sink as step
 * data. Each emission on the navigator's stream for this step type triggers a completeness check.
 * That check either submits the step or marks the mandatory documents that are missing. A separate
 * `ViewModelState` holds the attachment type chosen before a source is picked, so a file picked
 * later knows its type; it is saved to the store and reloaded on construction.
 */
package it.prima.feature.claims.form.ui.steps.documentsupload.naturalevents

import android.net.Uri
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import it.prima.feature.documents.picker.DocumentSource
import common.DocumentDeleter
import common.DocumentUpload
import common.DocumentUploadRepository
import common.DocumentUploader
import common.DocumentsUploadStateStore
import common.NaturalEventsDocumentsUploadEvent
import common.reportError
import common.withoutMandatoryDocumentError
import dagger.hilt.android.lifecycle.HiltViewModel
import it.prima.feature.claims.form.AnalyticsTracker
import it.prima.feature.claims.form.CymeLioStepSink
import it.prima.feature.claims.form.attachments.ClaimDossierAttachmentType
import it.prima.feature.claims.form.model.CymeLioStepData
import it.prima.feature.claims.form.model.CymeLioStepType
import it.prima.feature.claims.form.ui.steps.documentsupload.roadaccident.ProgressOverlayState
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.serialization.Serializable

@HiltViewModel
class NaturalEventsClaimDocumentsUploadViewModel @Inject constructor(
    private val stateStore: DocumentsUploadStateStore,
    private val stepData: CymeLioStepData.NaturalEventsDocumentsUpload,
    private val navigator: CymeLioStepSink,
    private val tracker: AnalyticsTracker,
    private val documentRepository: DocumentUploadRepository,
    private val uploader: DocumentUploader,
    private val deleter: DocumentDeleter,
) : ViewModel() {

    /**
     * Starts from the stored view state rather than a default, so a recreated ViewModel shows the
     * screen as it was left.
     */
    val viewState: MutableStateFlow<ViewState> = MutableStateFlow(stateStore.loadViewState())

    /**
     * Holds only the attachment type awaiting a picked file, kept apart from `ViewState` and
     * persisted on its own.
     */
    private var viewModelState: ViewModelState = stateStore.loadViewModelState()

    init {
        // Collecting a `StateFlow` delivers the current value first, so the initial state is also
        // saved and published, and the sink always gets the latest documents.
        viewState
            .onEach(stateStore::saveViewState)
            .onEach { navigator.publish(buildStep(it)) }
            .launchIn(viewModelScope)
        // The emitted value is ignored; each emission just re-runs the completeness check against
        // the current view state.
        navigator.steps(CymeLioStepType.NATURAL_EVENTS_DOCUMENTS_UPLOAD)
            .onEach { proceedIfComplete() }
            .launchIn(viewModelScope)
    }

    fun onEvent(event: NaturalEventsDocumentsUploadEvent) {
        when (event) {
            is NaturalEventsDocumentsUploadEvent.OnAttachmentTypeSelected -> {
                // Replaces the whole `ViewModelState` and saves it before the source sheet opens,
                // so the choice is already stored when a file comes back.
                viewModelState = ViewModelState(pendingAttachmentType = event.type)
                stateStore.saveViewModelState(viewModelState)
                updateState { it.copy(isAttachmentSourceSheetVisible = true) }
            }
            NaturalEventsDocumentsUploadEvent.OnHelpDismissed -> {
                updateState { it.copy(isHelpDialogVisible = false) }
            }
            NaturalEventsDocumentsUploadEvent.OnHelpClicked -> {
                updateState { it.copy(isHelpDialogVisible = true) }
                tracker.track("help_docs")
            }
            NaturalEventsDocumentsUploadEvent.OnAttachmentSourceSheetDismissed -> {
                updateState { it.copy(isAttachmentSourceSheetVisible = false) }
            }
            is NaturalEventsDocumentsUploadEvent.OnImageFilePicked -> {
                val uri: Uri = event.uri
                val type = viewModelState.pendingAttachmentType
                // A picked file with no pending type is reported and dropped: no upload starts and
                // the view state is unchanged.
                if (type == null) {
                    reportError(
                        IllegalStateException(
                            "ViewModelState.pendingAttachmentType is null while a OnImageFilePicked event occurs",
                        ),
                    )
                    return
                }

                val documentUpload = documentRepository.createDocumentUpload(viewState.value.documents, uri, DocumentSource.IMAGE)
                uploadDocument(documentUpload, type)
            }
            NaturalEventsDocumentsUploadEvent.OnImageSourceClicked -> {
                tracker.track("Image")
            }
            NaturalEventsDocumentsUploadEvent.OnFileSourceClicked -> {
                tracker.track("File")
            }
            is NaturalEventsDocumentsUploadEvent.OnPdfFilePicked -> {
                val uri: Uri = event.uri
                val type = viewModelState.pendingAttachmentType
                if (type == null) {
                    reportError(
                        IllegalStateException(
                            "ViewModelState.pendingAttachmentType is null while a OnPdfFilePicked event occurs",
                        ),
                    )
                    return
                }

                val documentUpload = documentRepository.createDocumentUpload(viewState.value.documents, uri, DocumentSource.PDF)
                uploadDocument(documentUpload, type)
            }
            is NaturalEventsDocumentsUploadEvent.OnPhotoFilePicked -> {
                // Same flow as the image and PDF branches; only the `DocumentSource` passed to the
                // repository differs.
                val uri: Uri = event.uri
                val type = viewModelState.pendingAttachmentType
                if (type == null) {
                    reportError(
                        IllegalStateException(
                            "ViewModelState.pendingAttachmentType is null while a OnPhotoFilePicked event occurs",
                        ),
                    )
                    return
                }

                val documentUpload = documentRepository.createDocumentUpload(viewState.value.documents, uri, DocumentSource.PHOTO)
                uploadDocument(documentUpload, type)
            }
            NaturalEventsDocumentsUploadEvent.OnPhotoSourceClicked -> {
                tracker.track("Photo")
            }
            is NaturalEventsDocumentsUploadEvent.OnAttachmentDeleteClicked -> {
                val documentId: String = event.documentId
                viewModelScope.launch {
                    // The deleter gets a snapshot of the state taken after the overlay shows
                    // `DELETING`, and it returns a full replacement. Any change made to
                    // `viewState` while the delete suspends is overwritten by the final update.
                    updateState { it.copy(state = ProgressOverlayState.DELETING) }
                    val updatedState = deleter.delete(viewState.value, documentId)
                    updateState { updatedState.copy(state = ProgressOverlayState.GONE) }
                }
            }
            NaturalEventsDocumentsUploadEvent.OnSnackbarDismissed -> {
                updateState { it.copy(snackbar = SnackbarState.Hidden) }
            }
        }
    }

    /**
     * `MutableStateFlow.update` applies the transform atomically and re-runs it if another update
     * lands in between, so the transform must have no side effects.
     */
    private fun updateState(transform: (ViewState) -> ViewState) {
        viewState.update(transform)
    }

    /**
     * Launched in `viewModelScope`, so an upload still running is cancelled when the ViewModel is
     * cleared.
     */
    private fun uploadDocument(documentUpload: DocumentUpload, attachmentType: ClaimDossierAttachmentType.NaturalEvents) {
        viewModelScope.launch {
            updateState { it.copy(state = ProgressOverlayState.UPLOADING) }
            val uploadedState = uploader.upload(
                viewState.value,
                documentUpload,
                attachmentType,
                stepData.dossierId,
            )
            // Takes everything from the uploader's result except `mandatoryDocumentErrors`, which
            // comes from the current state minus this type. For example, errors {A, B} and an
            // upload for A leave {B}, even if a completeness check set B during the upload.
            updateState { currentState ->
                uploadedState.copy(
                    state = ProgressOverlayState.GONE,
                    mandatoryDocumentErrors = withoutMandatoryDocumentError(
                        currentState.mandatoryDocumentErrors,
                        attachmentType,
                    ),
                )
            }
        }
    }

    /**
     * The dossier id always comes from the injected step data; only the documents follow the
     * state.
     */
    private fun buildStep(state: ViewState): CymeLioStepData.NaturalEventsDocumentsUpload =
        CymeLioStepData.NaturalEventsDocumentsUpload(
            dossierId = stepData.dossierId,
            documents = state.documents,
        )

    private fun proceedIfComplete() {
        // Completes the step only when every mandatory document has at least one attachment
        val invalidDocumentTypes = viewState.value.documents
            .filter { it.isMandatory && it.attachments.isEmpty() }
            .map { it.type }

        // Example: mandatory X with no attachments, mandatory Y with one, and optional Z empty
        // give [X]. Nothing is submitted and the errors become {X}.
        if (invalidDocumentTypes.isEmpty()) {
            tracker.track("proceed")
            navigator.submit(
                CymeLioStepData.NaturalEventsDocumentsUpload(
                    dossierId = stepData.dossierId,
                    documents = viewState.value.documents,
                ),
            )
        } else {
            // Replaces the error set wholesale instead of merging, so types fixed since the last
            // check drop out. The submit branch leaves the errors untouched.
            updateState {
                it.copy(
                    mandatoryDocumentErrors = invalidDocumentTypes.toSet(),
                )
            }
        }
    }

    companion object

    /**
     * Serializable so the state store can persist it; `null` means no attachment type has been
     * chosen yet.
     */
    @Serializable
    data class ViewModelState(
        val pendingAttachmentType: ClaimDossierAttachmentType.NaturalEvents?,
    )
}
