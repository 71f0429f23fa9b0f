/*
 * Runs the documents-upload step of a claim form. The user picks an attachment category, then a
 * PDF, image or photo; the file is processed, uploaded, and the returned view state replaces the
 * current one, while deletions remove an attachment from every list. Both the screen state and a
 * hidden state are restored from and written back to the saved state handle. Step data is pushed
 * to the navigator whenever an attachment list changes, and the step is handed over when the
 * navigator asks or when the dossier turns out to be closed. A category must be selected before
 * any file pick, or the pick is reported and ignored.
 */
package it.prima.feature.claims.form.ui.steps.documentsupload

import android.net.Uri
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import core.AttachmentUploader
import core.ClaimDocumentsRepository
import core.DocumentMapper
import core.DocumentsProvider
import core.DocumentsUploadAnalytics
import core.DocumentsUploadEffect
import core.DocumentsUploadErrorTracker
import core.DocumentsUploadEvent
import core.DocumentsUploadStateHandle
import core.ErrorReporter
import core.FileProcessingError
import core.FileProcessor
import core.InjectConstructor
import core.LoadingState
import core.NavigationNode
import core.Outcome
import core.PickedFileFactory
import core.PickedFileType
import core.UploadResult
import core.ViewModelNavigator
import it.prima.domain.claim.model.ClaimDossierAttachmentInput
import it.prima.domain.documents.Document
import it.prima.domain.documents.DocumentType
import it.prima.feature.claims.form.model.CymeLioStepData
import it.prima.feature.documents.picker.PickedFile
import kotlinx.coroutines.async
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import kotlinx.serialization.Serializable

open class CymeLioDocumentsUploadViewModel @InjectConstructor constructor(
    private val savedStateHandle: DocumentsUploadStateHandle,
    private val stepData: CymeLioStepData.DocumentsUpload,
    private val navigator: ViewModelNavigator,
    private val repository: ClaimDocumentsRepository,
    private val documentsProvider: DocumentsProvider,
    private val fileMapper: DocumentMapper,
    private val fileUploader: AttachmentUploader,
    private val fileStore: FileProcessor,
    private val pickedFileFactory: PickedFileFactory,
    private val analytics: DocumentsUploadAnalytics,
    private val messages: DocumentsUploadErrorTracker
) : ViewModel() {

    /**
     * Starts from the saved view state; the init block writes every later value back to the
     * handle, loading-state changes included.
     */
    internal val viewState = MutableStateFlow(savedStateHandle.getViewState())

    /**
     * One-shot UI effects sent with tryEmit, which never suspends: the 100-slot buffer drops the
     * oldest effect when full, and because the flow has no replay, effects emitted while nothing
     * collects are lost.
     */
    internal val effects = MutableSharedFlow<DocumentsUploadEffect>(
        extraBufferCapacity = 100,
        onBufferOverflow = BufferOverflow.DROP_OLDEST
    )

    /**
     * Each assignment is persisted, so changes must be made by assigning a copy to this property
     * rather than by mutating its contents.
     */
    private var viewModelState: ViewModelState =
        savedStateHandle.getViewModelState()
        set(value) {
            field = value
            savedStateHandle.saveViewModelState(value)
        }

    init {
        // Saving happens before distinctUntilChanged so every value is persisted, but the
        // navigator only hears about values whose attachment lists differ from the previous one;
        // the first value always passes, so the navigator gets step data once at start.
        viewState
            .onEach(savedStateHandle::saveViewState)
            .distinctUntilChanged(::areEquivalent)
            .onEach {
                navigator.updateStepData(
                    buildStepData(viewState = it, isInit = false)
                )
            }
            .launchIn(scope = viewModelScope)

        // Every proceed request for the documents-upload node leads to a proceed that sends the
        // current step data.
        navigator.observeProceedRequests(NavigationNode.DOCUMENTS_UPLOAD)
            .onEach {
                proceed()
            }
            .launchIn(scope = viewModelScope)

        // Both reference documents are fetched concurrently, and the hidden state is written once,
        // after both have finished.
        viewModelScope.launch {
            val accidentReportDeferred = async {
                documentsProvider.documentRepository.getDocument(DocumentType.Motor.Common.AccidentReportModule)
            }
            val caiModuleDeferred = async {
                // The CAI module is only needed when the step has a CAI section
                if (stepData.cai === null) {
                    null
                } else {
                    documentsProvider.documentRepository.getDocument(DocumentType.Motor.Common.CAIModule)
                }
            }

            // Until this assignment runs, claimComplaint is still the restored value, so an info
            // click that arrives earlier may find no accident report and only report an error.
            viewModelState = viewModelState.copy(
                claimComplaint = accidentReportDeferred.await(),
                caiModule = caiModuleDeferred.await()
            )
        }
    }

    open fun onEvent(e: DocumentsUploadEvent) {
        when (e) {
            DocumentsUploadEvent.OnCaiAttachmentButtonClicked -> {
                onAttachmentTypeSelected(ClaimDossierAttachmentInput.Type.CAI)
            }
            DocumentsUploadEvent.OnClaimComplaintAttachmentButtonClicked -> {
                onAttachmentTypeSelected(ClaimDossierAttachmentInput.Type.CLAIM_COMPLAINT)
            }
            DocumentsUploadEvent.OnGenericAttachmentButtonClicked -> {
                onAttachmentTypeSelected(ClaimDossierAttachmentInput.Type.GENERIC)
            }
            is DocumentsUploadEvent.OnPdfFilePicked -> {
                // The pending category set by the last attachment button is not cleared here, so
                // it stays in place for any later pick until another button replaces it.
                viewModelState.pendingAttachmentType
                    .let { attachmentType ->
                        if (attachmentType === null) {
                            ErrorReporter.report(
                                IllegalStateException("ViewModelState.pendingAttachmentType is null while a OnPdfFilePicked event occurs")
                            )
                        } else {
                            processFile(nextPickedFile(e.uri, PickedFileType.PDF), attachmentType)
                        }
                    }
            }
            is DocumentsUploadEvent.OnImageFilePicked -> {
                viewModelState.pendingAttachmentType
                    .let { attachmentType ->
                        if (attachmentType === null) {
                            ErrorReporter.report(
                                IllegalStateException("ViewModelState.pendingAttachmentType is null while a OnImageFilePicked event occurs")
                            )
                        } else {
                            processFile(nextPickedFile(e.uri, PickedFileType.IMAGE), attachmentType)
                        }
                    }
            }
            is DocumentsUploadEvent.OnPhotoFilePicked -> {
                viewModelState.pendingAttachmentType
                    .let { attachmentType ->
                        if (attachmentType === null) {
                            ErrorReporter.report(
                                IllegalStateException("ViewModelState.pendingAttachmentType is null while a OnPhotoFilePicked event occurs")
                            )
                        } else {
                            processFile(nextPickedFile(e.uri, PickedFileType.PHOTO), attachmentType)
                        }
                    }
            }
            is DocumentsUploadEvent.OnDeleteButtonClicked -> {
                // Shows the deleting indicator, deletes remotely, then updates the lists; the
                // finally block clears the indicator on success, failure, exception or
                // cancellation.
                viewModelScope.launch {
                    try {
                        showDeleting()
                        when (val result = repository.attachments.delete(e.attachmentId)) {
                            is Outcome.Success -> {
                                // Tracking must run before removal, because it finds the event
                                // name by looking up which list still holds the id.
                                trackAttachmentDeleted(e.attachmentId, viewState.value)
                                viewState.value = removeAttachment(viewState.value, e.attachmentId)
                            }
                            is Outcome.Failure -> when (result.error) {
                                // A closed dossier cannot be edited, so the step is handed over at
                                // once with isInit set to true.
                                ClaimDocumentsRepository.DeleteError.DOSSIER_CLOSED -> forceProceed()
                                ClaimDocumentsRepository.DeleteError.NETWORK ->
                                    effects.tryEmit(DocumentsUploadEffect.ShowNetworkError)
                                ClaimDocumentsRepository.DeleteError.GENERIC ->
                                    effects.tryEmit(DocumentsUploadEffect.ShowGenericError)
                            }
                        }
                    } finally {
                        hideLoading()
                    }
                }
            }
            DocumentsUploadEvent.OnAccidentReportInfoClicked -> {

                // This is the document fetched at start for the info dialog, not the
                // claimComplaint attachment list held in the view state.
                val accidentReportDocument = viewModelState.claimComplaint

                if (accidentReportDocument == null) {
                    ErrorReporter.report(
                        RuntimeException("Documents info clicked, but no accident report document has been found")
                    )
                } else {
                    analytics.trackEvent("help_docs")

                    val effect = DocumentsUploadEffect.ShowDocumentsInfo(
                        viewModelState.caiModule,
                        accidentReportDocument,
                        stepData.contactCounterpart
                    )
                    effects.tryEmit(effect)
                }
            }
            is DocumentsUploadEvent.OnDocumentClicked -> {
                // The clicked document is converted by the mapper before being handed to the UI to
                // open.
                effects.tryEmit(
                    DocumentsUploadEffect.OpenDocument(
                        fileMapper.map(e.document)
                    )
                )
            }
            DocumentsUploadEvent.OnClickImage -> {
                analytics.trackEvent("Image")
            }
            DocumentsUploadEvent.OnClickFile -> {
                analytics.trackEvent("File")
            }
            DocumentsUploadEvent.OnClickPhoto -> {
                analytics.trackEvent("Photo")
            }
        }
    }

    /**
     * The category is stored first, so the pick event that follows the source picker knows where
     * the file belongs.
     */
    private fun onAttachmentTypeSelected(attachmentType: ClaimDossierAttachmentInput.Type) {
        viewModelState = viewModelState.copy(
            pendingAttachmentType = attachmentType
        )

        effects.tryEmit(
            DocumentsUploadEffect.ShowAttachmentSourcePicker(
                stepData.contactCounterpart
            )
        )
    }

    // File indexes are counted per file type and start from 1
    private fun nextPickedFile(uri: Uri, type: PickedFileType): PickedFile {

        // The highest index among existing files of the same type, across all three lists, plus
        // one; with images indexed 1 and 3 and a PDF indexed 2, a new IMAGE gets 4, a new PDF gets
        // 3, and a first PHOTO gets 1.
        val nextIndex = with(viewState.value) {
            cai + claimComplaint + generic
        }
            .map(CymeLioStepData.DocumentsUpload.Document::pickedFile)
            .filter { it.type == type }
            .map(PickedFile::index)
            .maxOrNull()
            ?.plus(1)
            ?: 1


        return pickedFileFactory.create(
            nextIndex,
            uri,
            type
        )
    }

    private fun processFile(pickedFile: PickedFile, attachmentType: ClaimDossierAttachmentInput.Type) {
        viewModelScope.launch {
            try {
                // The uploading indicator stays on through both processing and upload and is
                // cleared by the outer finally in every outcome.
                showUploading()
                when (val result = fileStore.process(pickedFile)) {
                    is Outcome.Success -> {
                        val processedFile = result.value
                        try {
                            // The uploader receives the current view state and, on success,
                            // returns the complete new view state, which replaces the old one and
                            // triggers a navigator update if the lists changed.
                            when (val uploadResult = fileUploader.upload(
                                viewState.value,
                                processedFile.pickedFile,
                                attachmentType
                            )) {
                                UploadResult.DossierClosed -> forceProceed()
                                is UploadResult.Failure -> {
                                    // Tracking runs before the error effect is emitted, and only
                                    // some failure effects produce a tracked event.
                                    trackUploadError(uploadResult)
                                    effects.tryEmit(uploadResult.effect)
                                }
                                is UploadResult.Success -> {
                                    trackAttachmentUploaded(attachmentType)
                                    viewState.value = uploadResult.viewState
                                }
                            }
                        } finally {
                            // The temporary file is deleted after any upload result, including
                            // DossierClosed and Failure, and also when the upload throws or is cancelled.
                            processedFile.tempFile?.delete()
                        }
                    }
                    is Outcome.Failure -> {
                        val error = result.error
                        when (error) {
                            // Each processing error maps to its own error effect; no upload is
                            // attempted and no temporary file exists to delete on this path.
                            FileProcessingError.FILE_CORRUPTED ->
                                effects.tryEmit(DocumentsUploadEffect.ShowFileCorruptedError)
                            FileProcessingError.FILE_TOO_BIG ->
                                effects.tryEmit(DocumentsUploadEffect.ShowFileTooBigError)
                            FileProcessingError.CANNOT_COMPRESS_PDF ->
                                effects.tryEmit(DocumentsUploadEffect.ShowCannotCompressPdfError)
                        }
                        // Only the two size-related errors are tracked here; a corrupted file
                        // shows its error without tracking.
                        trackFileError(error)
                    }
                }
            } finally {
                hideLoading()
            }
        }
    }

    /**
     * CAI attachments are passed only when the CAI section is shown, so a hidden section sends
     * null instead of its list; dossierId always comes from the injected step data.
     */
    private fun buildStepData(viewState: ViewState, isInit: Boolean): CymeLioStepData.DocumentsUpload {
        return CymeLioStepData.DocumentsUpload(
            isInit,
            viewState.showWarning,
            stepData.dossierId,
            if (viewState.showCaiSection) viewState.cai else null,
            viewState.claimComplaint,
            viewState.generic
        )
    }

    /**
     * Loading state, showWarning and showCaiSection are ignored, so a change to any of them alone
     * does not reach the navigator, although it is still saved.
     */
    private fun areEquivalent(old: ViewState, new: ViewState) : Boolean =
        old.cai == new.cai
                && old.claimComplaint == new.claimComplaint
                && old.generic == new.generic

    /**
     * Used for user-driven proceed requests: tracked, and sent with isInit false.
     */
    private fun proceed() {
        analytics.trackEvent("proceed")
        navigator.proceed(
            buildStepData(
                viewState = viewState.value,
                isInit = false
            )
        )
    }

    /**
     * Used when the dossier is closed during upload or delete: not tracked, and sent with isInit
     * true.
     */
    private fun forceProceed() {
        navigator.proceed(
            buildStepData(
                viewState = viewState.value,
                isInit = true
            )
        )
    }

    private fun showUploading() {
        viewState.value = viewState.value.copy(loadingState = LoadingState.UPLOADING)
    }

    private fun showDeleting() {
        viewState.value = viewState.value.copy(loadingState = LoadingState.DELETING)
    }

    /**
     * Always resets to GONE, whichever of uploading or deleting was shown.
     */
    private fun hideLoading() {
        viewState.value = viewState.value.copy(loadingState = LoadingState.GONE)
    }

    /**
     * The id is removed from all three lists without knowing which one holds it; an id found
     * nowhere leaves the state equal to the input.
     */
    private fun removeAttachment(viewState: ViewState, attachmentId: String): ViewState {
        val cai = viewState.cai.toMutableList()
        cai.removeIf { it.attachmentId == attachmentId }
        val claimComplaint = viewState.claimComplaint.toMutableList()
        claimComplaint.removeIf { it.attachmentId == attachmentId }
        val generic = viewState.generic.toMutableList()
        generic.removeIf { it.attachmentId == attachmentId }
        return viewState.copy(
            cai = cai,
            claimComplaint = claimComplaint,
            generic = generic
        )
    }

    /**
     * Checks the lists in the order CAI, claim complaint, generic and uses the first match; an id
     * found in none sends no event.
     */
    private fun trackAttachmentDeleted(attachmentId: String, viewState: ViewState) =
        when {
            viewState.cai.any { it.attachmentId == attachmentId } -> "delete_CAI"
            viewState.claimComplaint.any { it.attachmentId == attachmentId } -> "delete_modulo_denuncia_sinistro"
            viewState.generic.any { it.attachmentId == attachmentId } -> "delete_foto_del_danno"
            else -> null
        }?.let { analytics.trackEvent(it) }

    /**
     * The when is exhaustive over the three attachment types, so adding a type forces a new event
     * name here.
     */
    private fun trackAttachmentUploaded(attachmentType: ClaimDossierAttachmentInput.Type) {
        val eventName = when (attachmentType) {
            ClaimDossierAttachmentInput.Type.CAI -> "CAI"
            ClaimDossierAttachmentInput.Type.CLAIM_COMPLAINT -> "modulo_denuncia_sinistro"
            ClaimDossierAttachmentInput.Type.GENERIC -> "foto_del_danno"
        }
        analytics.trackEvent(eventName)
    }

    private fun trackFileError(error: FileProcessingError) {
        val eventName = when (error) {
            // Both errors share one event name, since each means the file could not be brought
            // within the size limit.
            FileProcessingError.FILE_TOO_BIG,
            FileProcessingError.CANNOT_COMPRESS_PDF -> "file_exceedes_size_limit"
            else -> null
        }
        if (eventName != null) {
            messages.trackError(eventName)
        }
    }

    private fun trackUploadError(failure: UploadResult.Failure) {
        // Only the file-format and reupload effects produce an event; any other failure effect is
        // shown without tracking.
        val eventName = when (failure.effect) {
            DocumentsUploadEffect.ShowFileFormatError -> "file_format"
            DocumentsUploadEffect.ShowReuploadError -> "reupload"
            else -> null
        }
        if (eventName != null) {
            messages.trackError(eventName)
        }
    }

    /**
     * Hidden state kept across restores: the category awaiting a file pick, and the two reference
     * documents shown in the info dialog.
     */
    @Serializable
    data class ViewModelState(
        val pendingAttachmentType: ClaimDossierAttachmentInput.Type?,
        val claimComplaint: Document?,
        val caiModule: Document?
    )

    companion object
}
