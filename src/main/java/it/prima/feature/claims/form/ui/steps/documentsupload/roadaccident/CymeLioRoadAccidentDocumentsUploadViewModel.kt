/*
 * Runs the road-accident documents upload step. It turns UI events into picking, converting,
 * uploading and deleting attachments across three lists (cai, claimComplaint, generic), and
 * reports the result to the step navigator. viewState holds the lists and the overlay state; each
 * emission is saved through the state holder and published as step data whenever a list changes,
 * while stateFlow carries one-off effects to the UI. viewModelState remembers which list the next
 * picked file goes to, plus two documents loaded at start, and is saved on each assignment. A pick
 * event must follow an add click, because askForAttachment stores the pending type that the pick
 * handlers read.
 */
package it.prima.feature.claims.form.ui.steps.documentsupload.roadaccident

import android.net.Uri
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import common.Outcome
import common.PickedFileFactory
import common.reportError
import dagger.hilt.android.lifecycle.HiltViewModel
import it.prima.domain.documents.Document
import it.prima.feature.claims.form.AnalyticsTracker
import it.prima.feature.claims.form.CymeLioStepSink
import it.prima.feature.claims.form.ErrorNotifier
import it.prima.feature.claims.form.attachments.ClaimDossierAttachmentType
import it.prima.feature.claims.form.model.CymeLioStepData
import it.prima.feature.claims.form.model.CymeLioStepType
import it.prima.feature.documents.picker.DocumentSource
import it.prima.feature.documents.picker.PickedFile
import javax.inject.Inject
import kotlinx.coroutines.async
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import kotlinx.serialization.Serializable
import o.AddressResolver
import o.ConversionFailure as PreProcessingError
import o.DocumentRepository
import o.DocumentsUploadStateHolder
import o.PreProcessAttachmentUseCase
import shared.DeleteAttachmentUseCase
import shared.DocumentsUploadEffect
import shared.DocumentsUploadEvent
import shared.UploadAttachmentUseCase
import shared.UploadErrorEffectMapper
import shared.UploadResult

/**
 * Every collaborator is injected; documentsUpload supplies the dossierId used by uploads and
 * deletes, the contactCounterpart passed in picker and info effects, and the isSessionExpired flag
 * copied into step data.
 */
@HiltViewModel
class CymeLioRoadAccidentDocumentsUploadViewModel @Inject constructor(
    private val stateHolder: DocumentsUploadStateHolder,
    internal val documentsUpload: CymeLioStepData.DocumentsUpload,
    private val navigator: CymeLioStepSink,
    private val deleteAttachment: DeleteAttachmentUseCase,
    internal val documentsRepo: DocumentRepository,
    private val addressResolver: AddressResolver,
    private val uploadAttachment: UploadAttachmentUseCase,
    private val preProcessAttachment: PreProcessAttachmentUseCase,
    private val pickedFileFactory: PickedFileFactory,
    private val tracker: AnalyticsTracker,
    private val errorNotifier: ErrorNotifier,
    private val uploadErrorEffectMapper: UploadErrorEffectMapper
) : ViewModel() {

    /**
     * Starts from the state saved by stateHolder, so lists and overlay survive recreation; every
     * update below replaces the whole value with a copy, which is what makes the flow emit.
     */
    val viewState = MutableStateFlow(stateHolder.restoreViewState())

    /**
     * With no replay, an effect emitted while nothing collects is lost; while collectors lag, up
     * to 100 effects wait and the oldest is dropped on overflow, so tryEmit never suspends and
     * never fails.
     */
    val stateFlow = MutableSharedFlow<DocumentsUploadEffect>(
        extraBufferCapacity = 100,
        onBufferOverflow = BufferOverflow.DROP_OLDEST
    )

    /**
     * The setter saves each new value, so updates must assign a whole copy; mutating nested data
     * would bypass the save.
     */
    private var viewModelState: ViewModelState = stateHolder.restoreViewModelState()
        set(value) {
            field = value
            stateHolder.saveViewModelState(value)
        }

    init {
        // Saving runs before the distinct filter, so overlay-only changes are still persisted, but
        // only changes to the three lists reach navigator.publish; the first emission always
        // passes.
        viewState
            .onEach(stateHolder::saveViewState)
            // The step data only changes when the attached documents change
            .distinctUntilChanged { old, new ->
                old.cai == new.cai && old.claimComplaint == new.claimComplaint && old.generic == new.generic
            }
            .onEach { navigator.publish(it.toStepData()) }
            .launchIn(viewModelScope)

        // Every DOCUMENTS_UPLOAD signal from the navigator submits the current lists; collection
        // lasts as long as viewModelScope.
        navigator.steps(CymeLioStepType.DOCUMENTS_UPLOAD)
            .onEach { proceed() }
            .launchIn(viewModelScope)

        // The two documents load concurrently, and viewModelState is assigned once, after both
        // results are awaited, which also persists them through the setter.
        viewModelScope.launch {
            val claimComplaint = async { loadAccidentReportDocument() }
            val caiModule = async { loadCaiDocument() }
            viewModelState = viewModelState.copy(
                claimComplaint = claimComplaint.await(),
                caiModule = caiModule.await()
            )
        }
    }

    /**
     * Dispatches every UI event; add clicks arm the picker, pick events start an upload, and
     * option clicks only send analytics.
     */
    fun onEvent(event: DocumentsUploadEvent) {
        when (event) {
            DocumentsUploadEvent.OnAddCaiClicked ->
                askForAttachment(ClaimDossierAttachmentType.RoadAccident.CAI_PART)
            DocumentsUploadEvent.OnAddClaimComplaintClicked ->
                askForAttachment(ClaimDossierAttachmentType.RoadAccident.CLAIM_COMPLAINT_PART)
            DocumentsUploadEvent.OnAddGenericClicked ->
                askForAttachment(ClaimDossierAttachmentType.RoadAccident.GENERIC)
            is DocumentsUploadEvent.OnPdfFilePicked -> {
                // If no add click set a pending type, the error is reported and the picked file is
                // dropped. The pending type is never cleared after attaching, so later picks go to
                // the same list until another add click.
                val pendingAttachmentType = viewModelState.pendingAttachmentType
                if (pendingAttachmentType == null) {
                    reportError(IllegalStateException(
                            "ViewModelState.pendingAttachmentType is null while a OnPdfFilePicked event occurs"
                        )
                    )
                    return
                }

                // The index given to the new file depends on how many files of the same source
                // already exist, so PDF, image and photo are numbered separately.
                attach(
                    attachment = createAttachment(imageUri = event.uri, type = DocumentSource.PDF),
                    type = pendingAttachmentType
                )
            }
            is DocumentsUploadEvent.OnImageFilePicked -> {
                val pendingAttachmentType = viewModelState.pendingAttachmentType
                if (pendingAttachmentType == null) {
                    reportError(IllegalStateException(
                            "ViewModelState.pendingAttachmentType is null while a OnImageFilePicked event occurs"
                        )
                    )
                    return
                }

                attach(
                    attachment = createAttachment(imageUri = event.uri, type = DocumentSource.IMAGE),
                    type = pendingAttachmentType
                )
            }
            is DocumentsUploadEvent.OnPhotoFilePicked -> {
                val pendingAttachmentType = viewModelState.pendingAttachmentType
                if (pendingAttachmentType == null) {
                    reportError(IllegalStateException(
                            "ViewModelState.pendingAttachmentType is null while a OnPhotoFilePicked event occurs"
                        )
                    )
                    return
                }

                attach(
                    attachment = createAttachment(imageUri = event.uri, type = DocumentSource.PHOTO),
                    type = pendingAttachmentType
                )
            }
            is DocumentsUploadEvent.OnDeleteAttachmentClicked -> {
                // The attachment is removed locally only after the remote delete returns. Tracking
                // reads the state before removal, because it finds the list that still holds the
                // id. If delete throws, the lists stay unchanged and finally still hides the
                // overlay.
                val attachmentId = event.attachmentId
                viewModelScope.launch {
                    showDeletingLoader()
                    try {
                        deleteAttachment.delete(documentsUpload.dossierId, attachmentId)
                        trackAttachmentDeleted(attachmentId, viewState.value)
                        viewState.value = viewState.value.withoutAttachment(attachmentId)
                    } finally {
                        hideLoader()
                    }
                }
            }
            DocumentsUploadEvent.OnDocumentsInfoClicked -> {
                // The info effect needs the loaded claim complaint document; caiModule may still
                // be null and is passed through as it is.
                val claimComplaint = viewModelState.claimComplaint
                if (claimComplaint != null) {
                    tracker.track("help_docs")
                    stateFlow.tryEmit(
                        DocumentsUploadEffect.ShowDocumentInfo(
                            viewModelState.caiModule,
                            claimComplaint,
                            documentsUpload.contactCounterpart
                        )
                    )
                    return
                }
                reportError(RuntimeException("Documents info clicked, but no accident report document has been found")
                )
            }
            is DocumentsUploadEvent.OnDocumentClicked -> {
                // The clicked document is passed through addressResolver and sent to the UI in an
                // OpenPdfPicker effect.
                stateFlow.tryEmit(DocumentsUploadEffect.OpenPdfPicker(addressResolver.resolve(event.document)))
            }
            // These three events only send an analytics action; no state changes.
            DocumentsUploadEvent.OnImageOptionClicked -> tracker.track("Image")
            DocumentsUploadEvent.OnFileOptionClicked -> tracker.track("File")
            DocumentsUploadEvent.OnPhotoOptionClicked -> tracker.track("Photo")
        }
    }

    /**
     * Flow per pick: show the uploading overlay, convert the file to PDF, upload it, append it to
     * the list for the type, and always hide the overlay.
     */
    private fun attach(attachment: PickedFile, type: ClaimDossierAttachmentType.RoadAccident) {
        viewModelScope.launch {
            try {
                showUploadingLoader()
                // A conversion failure ends the flow with an effect and tracking; no upload is
                // attempted.
                when (val preProcessingResult = preProcessAttachment.toPdf(attachment)) {
                    is Outcome.Failure -> {
                        val error = preProcessingResult.error
                        // Each of the three conversion errors maps to its own UI effect; the when
                        // is exhaustive, so a new error value will not compile until it is handled
                        // here.
                        when (error) {
                            PreProcessingError.FILE_CORRUPTED ->
                                stateFlow.tryEmit(DocumentsUploadEffect.CorruptedFile)
                            PreProcessingError.FILE_TOO_BIG ->
                                stateFlow.tryEmit(DocumentsUploadEffect.FileTooBig)
                            PreProcessingError.CANNOT_COMPRESS_PDF ->
                                stateFlow.tryEmit(DocumentsUploadEffect.FileSizeExceeded)
                        }
                        trackPreProcessingError(error)
                    }
                    is Outcome.Success -> {
                        val preProcessedFile = preProcessingResult.value
                        // Snapshot taken before the upload suspends; the success branch appends to
                        // this snapshot, whose overlay is UPLOADING until finally sets it to GONE.
                        val currentViewState = viewState.value
                        when (
                            val uploadResult = try {
                                uploadAttachment.upload(
                                    preProcessedFile.attachment,
                                    type,
                                    documentsUpload.dossierId
                                )
                            } finally {
                                // The pre-processed copy is removed whatever the upload gives,
                                // also when it throws or is cancelled.
                                preProcessedFile.temporaryFile?.delete()
                            }
                        ) {
                            is UploadResult.Failure -> {
                                // Known failure reasons are notified first, then the mapper turns
                                // the reason into the UI effect.
                                trackUploadError(uploadResult)
                                stateFlow.tryEmit(uploadErrorEffectMapper.map(uploadResult.reason))
                            }
                            is UploadResult.Success -> {
                                // The stored document pairs the server's attachmentId with the
                                // pickedFile returned by the upload, and that id is what a later
                                // delete matches on.
                                trackUploadSuccess(type)
                                viewState.value = currentViewState.withAttachment(
                                    CymeLioStepData.DocumentsUpload.Document(
                                        uploadResult.attachmentId,
                                        uploadResult.pickedFile
                                    ),
                                    type
                                )
                            }
                        }
                    }
                }
            } finally {
                // Runs on success, failure, exception and cancellation, so the overlay never stays
                // on after an attach.
                hideLoader()
            }
        }
    }

    /**
     * The type is stored before the effect is emitted, so the pick event that follows finds it,
     * even after recreation, because the setter persists it.
     */
    private fun askForAttachment(type: ClaimDossierAttachmentType.RoadAccident) {
        viewModelState = viewModelState.copy(pendingAttachmentType = type)
        stateFlow.tryEmit(DocumentsUploadEffect.ShowPickerOptions(documentsUpload.contactCounterpart))
    }

    private fun createAttachment(imageUri: Uri, type: DocumentSource): PickedFile {
        // All three lists are searched, but only files from the same source count toward the
        // index.
        val attachmentList = viewState.value.run { cai + claimComplaint + generic }

        // Files of the same type are numbered progressively
        val nextIndexForGivenType = attachmentList
            .map { it.pickedFile }
            .filter { it.source == type }
            .maxOfOrNull { it.id } ?: 0

        // Example: images with ids 1 and 3 give index 4; with no images, maxOfOrNull gives null,
        // then 0, so the index is 1. Gaps left by deletions are not reused.
        val attachment = pickedFileFactory.create(
            index = nextIndexForGivenType + 1,
            uri = imageUri,
            source = type
        )
        return attachment
    }

    /**
     * Submits the lists as they are now; an upload still in progress is not waited for.
     */
    private fun proceed() {
        tracker.track("proceed")
        navigator.submit(viewState.value.toStepData())
    }

    /**
     * CAI documents are sent only when showCaiSection is true, otherwise null; claimComplaint and
     * generic are always sent. The session flag and dossierId come from the injected step data,
     * not from the view state.
     */
    private fun ViewState.toStepData(): CymeLioStepData.DocumentsUpload =
        CymeLioStepData.DocumentsUpload(
            documentsUpload.isSessionExpired,
            showWarning,
            documentsUpload.dossierId,
            if (showCaiSection) cai else null,
            claimComplaint,
            generic
        )

    /**
     * Appends to a new list, so the copied ViewState differs from the old one and the list-change
     * filter lets it reach the navigator.
     */
    private fun ViewState.withAttachment(
        document: CymeLioStepData.DocumentsUpload.Document,
        type: ClaimDossierAttachmentType.RoadAccident
    ): ViewState = when (type) {
        ClaimDossierAttachmentType.RoadAccident.CAI_PART ->
            copy(cai = cai.toMutableList().apply { add(document) })
        ClaimDossierAttachmentType.RoadAccident.CLAIM_COMPLAINT_PART ->
            copy(claimComplaint = claimComplaint.toMutableList().apply { add(document) })
        ClaimDossierAttachmentType.RoadAccident.GENERIC ->
            copy(generic = generic.toMutableList().apply { add(document) })
    }

    /**
     * Removes the id from all three lists; an unknown id leaves them equal in content, so nothing
     * is published.
     */
    private fun ViewState.withoutAttachment(attachmentId: String): ViewState = copy(
        cai = cai.toMutableList().apply { removeIf { it.attachmentId == attachmentId } },
        claimComplaint = claimComplaint.toMutableList().apply { removeIf { it.attachmentId == attachmentId } },
        generic = generic.toMutableList().apply { removeIf { it.attachmentId == attachmentId } }
    )

    /**
     * These overlay setters change only progressOverlayVisibility, so each change is saved but
     * never published as step data.
     */
    private fun showUploadingLoader() {
        viewState.value = viewState.value.copy(progressOverlayVisibility = ProgressOverlayState.UPLOADING)
    }

    private fun showDeletingLoader() {
        viewState.value = viewState.value.copy(progressOverlayVisibility = ProgressOverlayState.DELETING)
    }

    private fun hideLoader() {
        viewState.value = viewState.value.copy(progressOverlayVisibility = ProgressOverlayState.GONE)
    }

    /**
     * Both size errors share one notified reason; a corrupted file shows its effect but notifies
     * nothing.
     */
    private fun trackPreProcessingError(error: PreProcessingError) {
        val reason = when (error) {
            PreProcessingError.FILE_TOO_BIG,
            PreProcessingError.CANNOT_COMPRESS_PDF -> "file_exceedes_size_limit"
            PreProcessingError.FILE_CORRUPTED -> null
        }
        if (reason != null) {
            errorNotifier.notify(reason)
        }
    }

    /**
     * Only the two listed reasons are notified; every other reason gets just the mapped UI effect.
     */
    private fun trackUploadError(failure: UploadResult.Failure) {
        val reason = when (failure.reason) {
            UploadResult.Failure.Reason.MimeTypeNotAccepted -> "file_format"
            UploadResult.Failure.Reason.RetryUpload -> "reupload"
            else -> null
        }
        if (reason != null) {
            errorNotifier.notify(reason)
        }
    }

    /**
     * Each attachment type has its own analytics action; the when is exhaustive over the three
     * types.
     */
    private fun trackUploadSuccess(type: ClaimDossierAttachmentType.RoadAccident) {
        val action = when (type) {
            ClaimDossierAttachmentType.RoadAccident.CAI_PART -> "CAI"
            ClaimDossierAttachmentType.RoadAccident.CLAIM_COMPLAINT_PART -> "modulo_denuncia_sinistro"
            ClaimDossierAttachmentType.RoadAccident.GENERIC -> "foto_del_danno"
        }
        tracker.track(action)
    }

    /**
     * The first list holding the id decides the action; an id found in no list tracks nothing.
     */
    private fun trackAttachmentDeleted(attachmentId: String, state: ViewState) = when {
        state.cai.any { it.attachmentId == attachmentId } -> "delete_CAI"
        state.claimComplaint.any { it.attachmentId == attachmentId } -> "delete_modulo_denuncia_sinistro"
        state.generic.any { it.attachmentId == attachmentId } -> "delete_foto_del_danno"
        else -> null
    }?.let { tracker.track(it) }

    companion object

    /**
     * Persisted through DocumentsUploadStateHolder on every change and restored in the constructor,
     * which is why it is serializable.
     */
    @Serializable
    data class ViewModelState(
        val pendingAttachmentType: ClaimDossierAttachmentType.RoadAccident?,
        val claimComplaint: Document?,
        val caiModule: Document?
    )
}
