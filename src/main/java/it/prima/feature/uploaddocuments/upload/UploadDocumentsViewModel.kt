/*
 * Runs one document-upload session: on creation it collects the uploader's state stream in the
 * view model scope, then starts uploading the given documents. Each uploader state is mapped into
 * listState, which the screen reads, and the terminal states, done and failed, also emit Finished
 * on outputs. User actions arrive through onEvent, which cancels, dismisses or re-uploads, and
 * picks the output for Refresh from the current listState.
 */
package it.prima.feature.uploaddocuments.upload

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import it.prima.feature.uploaddocuments.DocumentToUpload
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import common.reportError
import o.Tracker as Analytics

class UploadDocumentsViewModel(
    private val uploadId: String,
    private val documents: List<DocumentToUpload>,
    private val uploader: SaveDocumentsUploader,
    private val analytics: Analytics,
) : ViewModel() {
    /**
     * Starts as progress on the first document before the uploader reports anything, so with 3
     * documents the screen shows Progress(1, 3).
     */
    val listState: MutableStateFlow<ListState> =
        MutableStateFlow(ListState.Progress(1, totalCount = documents.size))

    /**
     * tryEmit never suspends here: once 100 outputs are waiting, the oldest is dropped, and since
     * there is no replay, outputs emitted while nothing collects are lost.
     */
    val outputs = MutableSharedFlow<Output>(
        extraBufferCapacity = 100,
        onBufferOverflow = BufferOverflow.DROP_OLDEST,
    )

    init {

        uploader.start(uploadId)
            .onEach(::onStateChanged)
            .launchIn(viewModelScope)
        uploader.upload(uploadId, documents)
    }

    fun onEvent(event: Event) {
        when (event) {
            Event.Cancel -> {
                // The uploader for this id is cancelled before the screen is told to restart.
                uploader.cancel(uploadId)
                outputs.tryEmit(Output.Restart)
            }
            Event.Dismiss -> outputs.tryEmit(Output.Dismiss)
            // Errors and Done dismiss the screen, Progress asks to show progress again, and the
            // two file problems restart the flow.
            Event.Refresh -> when (listState.value) {
                is ListState.Error -> outputs.tryEmit(Output.Dismiss)
                ListState.CorruptedFile,
                ListState.TooBigFile,
                -> {
                    reportError(IllegalStateException("When does this happen :thinking-face:?"))
                    outputs.tryEmit(Output.Restart)
                }
                is ListState.Progress -> outputs.tryEmit(Output.ShowProgress)
                ListState.Done -> outputs.tryEmit(Output.Dismiss)
            }
            is Event.Upload -> uploader.upload(uploadId, event.documents)
        }
    }

    /**
     * The uploader's index counts from 0, so State.Uploading(index = 0, documents = 4) becomes
     * Progress(1, 4).
     */
    private fun onStateChanged(state: SaveDocumentsUploader.State) {
        val newListState = when (state) {
            is SaveDocumentsUploader.State.Uploading -> ListState.Progress(
                currentIndex = state.index + 1,
                totalCount = state.documents,
            )
            SaveDocumentsUploader.State.Done -> {
                analytics.trackEvent("view_upload_docs_thank_you_page")
                ListState.Done
            }
            is SaveDocumentsUploader.State.Failed -> {
                // Only the first pre-processing reason picks the screen, and first() throws if
                // reasons is empty; an Unknown error marks every constructor document as failed.
                when (val error = state.error) {
                    is UploadDocuments.Error.PreProcessing -> when (error.reasons.first()) {
                        UploadDocuments.Error.PreProcessing.Reason.FILE_CORRUPTED ->
                            ListState.CorruptedFile
                        UploadDocuments.Error.PreProcessing.Reason.FILE_TOO_BIG ->
                            ListState.TooBigFile
                    }
                    is UploadDocuments.Error.Upload -> ListState.Error(error.failedDocuments)
                    UploadDocuments.Error.Unknown -> ListState.Error(documents)
                }.also { analytics.trackEvent("view_upload_docs_error_page") }
            }
        }

        // The list state is set before Finished is emitted, so a collector reacting to Finished
        // already sees the final state.
        listState.value = newListState

        // Used as an expression so the compiler enforces an exhaustive when
        when (state) {
            // Only Done and Failed emit Finished; Uploading progress updates emit nothing.
            SaveDocumentsUploader.State.Done,
            is SaveDocumentsUploader.State.Failed,
            -> outputs.tryEmit(Output.Finished)
            is SaveDocumentsUploader.State.Uploading -> Unit
        }.let {}
    }

    companion object
}
