/*
 * Drives the upload-documents screen. On creation it subscribes to the uploader's state for its
 * key and then starts uploading all its documents. Each uploader state is turned into a page held
 * in pages, and the end of an upload is signalled through effects. The screen reports user actions
 * through onEvent, which retries, cancels or emits navigation effects depending on the event and
 * the page currently shown.
 */
package app

import it.prima.feature.uploaddocuments.DocumentToUpload
import it.prima.feature.uploaddocuments.upload.UploadDocuments

public open class UploadDocumentsViewModel @Injected constructor(private val key: String, private val documents: List<DocumentToUpload>, private val repository: SaveDocumentsUploader, private val tracker: AnalyticsTracker) : BaseViewModel() {
    /**
     * Starts at Progress(1, n), with n the number of documents (for example 1 of 3), before any
     * state arrives.
     */
    public val pages: StateHolder<UploadDocumentsPage> = StateHolders.of(UploadDocumentsPage.Progress(1, this.documents.size))

    /**
     * Built with 0, 100 and DROP_OLDEST; under that policy, offering to a full buffer discards the
     * oldest queued effect.
     */
    public val effects: EventChannel<UploadDocumentsEffect> = EventChannels.create(0, 100, OverflowPolicy.DROP_OLDEST)

    init {
        // Every uploader state is mirrored into the pages and effects while the view model lives.
        val states: DataStream<SaveDocumentsUploader.State> = this.repository.observeState(this.key)
        // The handling happens in onStateChanged as a side effect of each item; collectIn only
        // drives the stream within the view model's scope.
        val handledStates: DataStream<SaveDocumentsUploader.State> = StreamTransforms.onEachItem(StreamTransforms.filtered(states), this::onStateChanged)
        StreamTransforms.collectIn(handledStates, ViewModelScopes.scopeOf(this))
        // The upload is requested only after the state collection has been set up.
        this.repository.upload(this.key, this.documents)
    }

    public open fun onEvent(p0: UploadDocumentsEvent) {
        when (p0) {
            is UploadDocumentsEvent.RetryUpload -> {
                // A retry uploads only the documents carried by the event, under the same key.
                val retryDocuments: List<DocumentToUpload> = p0.documents
                this.repository.upload(this.key, retryDocuments)
                return
            }
            UploadDocumentsEvent.CloseClicked -> {
                this.effects.offer(UploadDocumentsEffect.Close)
                return
            }
            UploadDocumentsEvent.BackPressed -> {
                // Back is answered by the current page. During progress it asks the screen to
                // handle back mid-upload, after success or failure it closes, and on the two file
                // error pages it reports an IllegalStateException and then navigates back.
                val page: UploadDocumentsPage = this.pages.get()
                when (page) {
                    is UploadDocumentsPage.Progress -> {
                        this.effects.offer(UploadDocumentsEffect.BackDuringUpload)
                        return
                    }
                    UploadDocumentsPage.Success, is UploadDocumentsPage.Failed -> {
                        this.effects.offer(UploadDocumentsEffect.Close)
                        return
                    }
                    UploadDocumentsPage.FileCorrupted -> {
                        ErrorReporter.report(IllegalStateException("When does this happen :thinking-face:?"))
                        this.effects.offer(UploadDocumentsEffect.NavigateBack)
                        return
                    }
                    UploadDocumentsPage.FileTooBig -> {
                        ErrorReporter.report(IllegalStateException("When does this happen :thinking-face:?"))
                        this.effects.offer(UploadDocumentsEffect.NavigateBack)
                    }
                }
            }
            UploadDocumentsEvent.CancelClicked -> {
                // The upload for this key is cancelled before leaving, unlike CloseClicked, which
                // only emits Close.
                this.repository.cancel(this.key)
                this.effects.offer(UploadDocumentsEffect.NavigateBack)
                return
            }
        }
    }

    private fun onStateChanged(state: SaveDocumentsUploader.State) {
        val page: UploadDocumentsPage = when (state) {
            is SaveDocumentsUploader.State.Uploading -> {
                // The index is shifted by one to count from one, so index 0 of total 3 becomes
                // Progress(1, 3), matching the initial page.
                UploadDocumentsPage.Progress(state.index + 1, state.total)
            }
            SaveDocumentsUploader.State.Completed -> {
                this.tracker.trackView("view_upload_docs_thank_you_page")
                UploadDocumentsPage.Success
            }
            is SaveDocumentsUploader.State.Failed -> {
                val errorPage: UploadDocumentsPage = when (val error = state.error) {
                    is UploadDocuments.Error.PreProcessing -> {
                        // Only the first reason decides the page, so reasons [FILE_CORRUPTED,
                        // FILE_TOO_BIG] show FileCorrupted.
                        when (ListOps.firstElement(error.reasons)) {
                            UploadDocuments.Error.PreProcessing.Reason.FILE_TOO_BIG -> {
                                UploadDocumentsPage.FileTooBig
                            }
                            UploadDocuments.Error.PreProcessing.Reason.FILE_CORRUPTED -> {
                                UploadDocumentsPage.FileCorrupted
                            }
                        }
                    }
                    is UploadDocuments.Error.Upload -> {
                        // Upload errors keep only the failed documents for the Failed page, while
                        // Unknown falls back to every document of this view model.
                        UploadDocumentsPage.Failed(error.failedDocuments)
                    }
                    UploadDocuments.Error.Unknown -> {
                        UploadDocumentsPage.Failed(this.documents)
                    }
                }
                // Tracked once per Failed state, whichever error page was chosen.
                this.tracker.trackView("view_upload_docs_error_page")
                errorPage
            }
        }
        // The page is set before UploadEnded is offered, so a collector reacting to that effect
        // can read the final page.
        this.pages.set(page)
        when (state) {
            // Only Completed and Failed end the upload; Uploading states change the page alone.
            SaveDocumentsUploader.State.Completed, is SaveDocumentsUploader.State.Failed -> {
                this.effects.offer(UploadDocumentsEffect.UploadEnded)
            }
            is SaveDocumentsUploader.State.Uploading -> {
            }
        }
    }

    public companion object
}
