/*
 * Drives a document-picking screen: it turns the requested documents into category-grouped rows,
 * attaches picked images, photos or a single PDF to the row the user chose, and finally emits a
 * send request with the files of each document. UI actions enter through onEvent. A picker is
 * opened only after a slug is stored as pending, and the later pick result consumes that slug to
 * learn which row receives the files. The row list and a small internal state (pending slug,
 * whether the page view was tracked) are both written into SavedStateHandle so they survive
 * process recreation, while one-shot commands such as opening the picker, showing errors or
 * closing go out through the effects flow.
 */
package it.prima.feature.uploaddocuments.picker

import android.content.Context
import android.net.Uri
import android.os.Parcel
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import common.OverlayService
import common.PickSaveDocumentsEvent
import common.PickedFileFactory
import common.getFileSize
import it.prima.feature.documents.picker.DocumentSource
import it.prima.feature.documents.picker.PickedFile
import it.prima.feature.quotation.motor.save.model.SaveRequiredDocument
import it.prima.feature.uploaddocuments.DocumentToUpload
import it.prima.feature.uploaddocuments.upload.SaveDocumentsUploader
import it.prima.secret.SecretString
import javax.inject.Inject
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import o.AppLogger
import o.Tracker

/**
 * All dependencies are injected; saveId is used both to cancel the uploader and in the send
 * request, and requiredDocuments is read only when no view state was saved.
 */
class PickSaveDocumentsViewModel @Inject constructor(
    private val savedStateHandle: SavedStateHandle,
    private val saveId: String,
    private val secret: SecretString,
    private val requiredDocuments: List<SaveRequiredDocument.Requested>,
    private val uploader: SaveDocumentsUploader,
    private val context: Context,
    private val analytics: Tracker,
    private val pickedFileFactory: PickedFileFactory,
) : ViewModel() {

    /**
     * A saved ViewState takes precedence; otherwise rows are built by grouping the requested
     * documents by category, ordering the groups by the category's ordinal and putting one header
     * before each group. For example, A and C in a category with ordinal 0 and B in one with
     * ordinal 1 give: header 0, A, C, header 1, B. Categories without requested documents get no
     * header, and every document starts as WithoutFiles.
     */
    val viewState = MutableStateFlow(
        savedStateHandle.get<ViewState>(STATE_KEY_VIEW_STATE)
            ?: ViewState(
                items = requiredDocuments
                    .groupBy { it.category }
                    .toSortedMap(compareBy { it.ordinal })
                    .flatMap { (category, documents) ->
                        listOf(Item.CategoryHeader(category)) + documents.map { requested ->
                            Item.Document.WithoutFiles(
                                slug = requested.slug,
                                title = requested.title,
                                description = requested.description,
                            )
                        }
                    },
            ),
    )

    /**
     * An event is read just once.
     */
    val effects = MutableSharedFlow<OverlayService>(
        extraBufferCapacity = 100,
        onBufferOverflow = BufferOverflow.DROP_OLDEST,
    )

    /**
     * Never exposed to the UI; every change to it is followed by a write to savedStateHandle, so
     * the pending slug is kept while an external picker is in front.
     */
    private var internalState: ViewModelState

    init {
        // Restores the pending slug and tracking flag from saved state, or starts with no pending
        // slug and nothing tracked.
        internalState = savedStateHandle.get<ViewModelState>(STATE_KEY_INTERNAL_STATE)
            ?: ViewModelState(pendingSlug = null, tracked = false).also {
                AppLogger.logInfo("Internal state has been created.")
            }

        // The tracked flag is persisted right after the event, so a ViewModel recreated from saved
        // state does not send the page view event again.
        if (!internalState.tracked) {
            analytics.trackEvent("view_upload_docs_page")
            internalState = internalState.copy(tracked = true)
            savedStateHandle[STATE_KEY_INTERNAL_STATE] = internalState
        }

        // Mirrors every viewState value, including the initial one, into saved state for as long
        // as viewModelScope is active; every later assignment to viewState.value is persisted this
        // way.
        viewState
            .onEach { newViewState ->
                savedStateHandle[STATE_KEY_VIEW_STATE] = newViewState
            }
            .launchIn(viewModelScope)
    }

    fun onEvent(event: PickSaveDocumentsEvent) {
        when (event) {
            PickSaveDocumentsEvent.CancelClicked ->
                uploader.cancel(saveId)

            is PickSaveDocumentsEvent.SlugPicked -> {
                val slug = event.slug

                // Only document rows are searched, so a header can never be picked; an unknown
                // slug leads to the error branch below.
                val document = viewState.value.items
                    .filterIsInstance<Item.Document>()
                    .firstOrNull { it.slug == slug }

                document
                    ?.let {
                        AppLogger.logInfo("User wants to add a new file.")
                        AppLogger.logInfo("Updating new pendingDocumentSlugPickingFile to $slug")
                        // The slug must be stored before the picker opens, because the pick result
                        // arrives as a separate event and reads it through consumeSlug.
                        internalState = internalState.copy(pendingSlug = slug)
                        savedStateHandle[STATE_KEY_INTERNAL_STATE] = internalState
                        // The flag passed to OpenPicker is true only when the row has no files
                        // yet.
                        effects.tryEmit(
                            OverlayService.OpenPicker(
                                it is Item.Document.WithoutFiles,
                            ),
                        )
                    } ?: run {
                    // The recorded message lists every available slug so a mismatch can be
                    // diagnosed.
                    AppLogger.recordException(
                        IllegalStateException(
                            "Trying to add a file on a document that does not exist. Available slugs: ${viewState.value.items.filterIsInstance<Item.Document>().joinToString { it.slug }}. Slug: $slug",
                        ),
                    )
                    effects.tryEmit(OverlayService.ShowError)
                }
            }

            is PickSaveDocumentsEvent.ImagesPicked -> {
                val uris = event.uris
                AppLogger.logInfo("User picked some images. Images count: ${uris.size}.")
                // Every picked image is added to the single pending document in one state update.
                consumeSlug { documentSlug ->
                    addFiles(
                        documentSlug = documentSlug,
                        uris = uris,
                        type = DocumentSource.IMAGE,
                    )
                }
            }

            is PickSaveDocumentsEvent.PdfPicked -> {
                AppLogger.logInfo("User picked a pdf file.")
                // PDFs go through a size check before being added; images and photos do not.
                consumeSlug { documentSlug -> handlePdf(documentSlug, event.uri) }
            }

            is PickSaveDocumentsEvent.PhotoTaken -> {
                AppLogger.logInfo("User took a photo.")
                consumeSlug { documentSlug ->
                    addFiles(
                        documentSlug = documentSlug,
                        uris = listOf(event.uri),
                        type = DocumentSource.PHOTO,
                    )
                }
            }

            is PickSaveDocumentsEvent.FileRemoved -> {
                // Only the WithFiles row whose slug matches is changed; every other row is kept as
                // it is.
                viewState.value = ViewState(
                    items = viewState.value.items.map { item ->
                        when (item) {
                            is Item.Document.WithFiles -> {
                                if (item.slug == event.slug) {
                                    // List minus removes only the first element equal to
                                    // event.file, so the removal relies on PickedFile equality.
                                    val newFiles = item.files - event.file
                                    // Reverting to WithoutFiles makes the row block sending again
                                    // and lets the next pick, including a PDF, start from scratch.
                                    if (newFiles.isEmpty()) {
                                        Item.Document.WithoutFiles(
                                            slug = item.slug,
                                            title = item.title,
                                            description = item.description,
                                        )
                                    } else {
                                        item.copy(
                                            files = newFiles,
                                        )
                                    }
                                } else {
                                    item
                                }
                            }

                            else -> item
                        }
                    },
                )
            }

            PickSaveDocumentsEvent.ViewUploadSelected -> {
                analytics.trackEvent("tap_upload_docs_page")
                effects.tryEmit(OverlayService.ShowUploadOptions)
            }

            // Sending is allowed only when every document row has at least one file; otherwise the
            // exception is recorded, an error is shown and nothing is sent.
            PickSaveDocumentsEvent.SendClicked -> {
                // Can't send
                if (viewState.value.items.filterIsInstance<Item.Document.WithoutFiles>().isNotEmpty()) {
                    AppLogger.recordException(
                        IllegalStateException("Send documents button has been clicked but there are still some documents without attached files."),
                    )
                    effects.tryEmit(OverlayService.ShowError)
                    return
                }

                // A row holding a PDF becomes a Pdf upload of its single file; any other row
                // becomes an Images upload with all its URIs, in list order.
                val documentsToUpload = viewState.value
                    .items
                    .filterIsInstance<Item.Document.WithFiles>()
                    .map { item ->
                        if (item.hasPdf()) {
                            if (item.files.size == 1) {
                                DocumentToUpload.Pdf(
                                    item.slug,
                                    item.files
                                        .first()
                                        .uri,
                                )
                            } else {
                                AppLogger.recordException(IllegalStateException("A document can have just one pdf file and no more."))
                                effects.tryEmit(OverlayService.ShowError)
                                // Because map is inline, this return exits onEvent itself, so no
                                // SendDocuments is emitted even if the other rows were valid.
                                return
                            }
                        } else {
                            DocumentToUpload.Images(
                                item.slug,
                                item.files.map { it.uri },
                            )
                        }
                    }

                // With no document rows at all, this still emits SendDocuments with an empty list.
                effects.tryEmit(
                    OverlayService.SendDocuments(
                        saveId,
                        documentsToUpload,
                    ),
                )
            }

            PickSaveDocumentsEvent.NotSentAlertShown -> {
                analytics.trackEvent("view_docs_not_sent_alert")
                effects.tryEmit(OverlayService.ShowNotSentAlert)
            }

            PickSaveDocumentsEvent.Dismissed ->
                effects.tryEmit(OverlayService.Close)
        }
    }

    /**
     * Hands the pending slug to action and clears it first, so each pick result uses a slug once;
     * a second result without a new SlugPicked records an exception and shows an error instead.
     */
    private fun consumeSlug(action: (String) -> Unit) {
        val documentSlug = internalState.pendingSlug

        AppLogger.logInfo("Consuming pendingDocumentSlugPickingFile: $documentSlug")
        internalState = internalState.copy(pendingSlug = null)
        // The cleared value is persisted before action runs, so saved state never keeps a slug
        // that has already been used.
        savedStateHandle[STATE_KEY_INTERNAL_STATE] = internalState

        documentSlug?.let(action) ?: run {
            AppLogger.recordException(IllegalStateException("A file was picked but no pending document slug was defined."))
            effects.tryEmit(OverlayService.ShowError)
        }
    }

    @Suppress("ComplexCondition")
    private fun handlePdf(
        documentSlug: String,
        uri: Uri,
    ) {

        // The size is read through the content resolver; when it is unknown (null) the PDF is
        // rejected with a generic error.
        val fileSize = context.contentResolver.getFileSize(uri)
        if (fileSize == null) {
            AppLogger.recordException(IllegalStateException("getFileSize returned null on uri $uri"))
            effects.tryEmit(OverlayService.ShowError)
            return
        }

        AppLogger.d("Pdf picked: file size: ${fileSize}B uri: $uri")

        // Only sizes strictly above the limit are rejected, so a file of exactly 2000000 bytes is
        // accepted. The slug was already consumed, so after this error the user has to choose the
        // row again.
        if (fileSize > 2000000L) {
            analytics.trackEvent("view_dialog_size_error")
            effects.tryEmit(OverlayService.ShowFileSizeError)
        } else {
            addFiles(
                documentSlug = documentSlug,
                uris = listOf(uri),
                type = DocumentSource.PDF,
            )
        }
    }

    /**
     * Rebuilds the row list with the new files on the row matching documentSlug; if no row
     * matches, the state is replaced by an equal list and no error is emitted.
     */
    private fun addFiles(
        documentSlug: String,
        uris: List<Uri>,
        type: DocumentSource,
    ) {
        viewState.value = ViewState(
            items = viewState.value.items.map { item ->
                when (item) {
                    is Item.Document -> {
                        if (item.slug == documentSlug) {

                            // The branches are checked in order: a row that already holds a PDF
                            // refuses everything, then a PDF is refused on a row with other files,
                            // and only then are files appended.
                            when {
                                // Can't add other files to a pdf
                                item is Item.Document.WithFiles && item.hasPdf() -> {
                                    // Emitting inside map is a side effect of building the new
                                    // list; the row itself stays unchanged.
                                    effects.tryEmit(OverlayService.ShowError)
                                    item
                                }

                                // Can't add a pdf to other types of file
                                item is Item.Document.WithFiles && type == DocumentSource.PDF -> {
                                    effects.tryEmit(OverlayService.ShowError)
                                    item
                                }

                                // Can add files
                                item is Item.Document.WithFiles -> {
                                    // files is reassigned after each URI, so every new file is
                                    // numbered against the ones just added. For example, with
                                    // images 1 and 2 and photo 1 present, adding two images gives
                                    // ids 3 and 4, while adding a photo gives id 2.
                                    var files = item.files
                                    uris
                                        .forEach { uri ->
                                            files = files + uri.pickedFile(
                                                type = type,
                                                documentFiles = files,
                                            )
                                        }
                                    item.copy(
                                        files = files,
                                    )
                                }

                                item is Item.Document.WithoutFiles -> {
                                    // Numbering starts from an empty list, so the first file of
                                    // each type gets id 1.
                                    var files = emptyList<PickedFile>()
                                    uris
                                        .forEach { uri ->
                                            files = files + uri.pickedFile(
                                                type = type,
                                                documentFiles = files,
                                            )
                                        }
                                    // areMultipleFilesAllowed is false only when the first files
                                    // added are a PDF.
                                    Item.Document.WithFiles(
                                        slug = item.slug,
                                        title = item.title,
                                        description = item.description,
                                        areMultipleFilesAllowed = type != DocumentSource.PDF,
                                        files = files,
                                    )
                                }

                                else ->
                                    throw NoWhenBranchMatchedException()
                            }
                        } else {
                            item
                        }
                    }

                    else -> item
                }
            },
        )
    }

    /** Numbers the new file after the highest index among the document's files of the same type. */
    @Suppress("kotlin:S6619")
    private fun Uri.pickedFile(
        type: DocumentSource,
        documentFiles: List<PickedFile>,
    ): PickedFile =
        pickedFileFactory.create(
            (documentFiles.filter { it.source == type }.map { it.id }.maxOrNull() ?: 0) + 1,
            this,
            type,
        )

    /**
     * True when any file on the row came from the PDF source, whatever the file count.
     */
    private fun Item.Document.WithFiles.hasPdf(): Boolean =
        files.any { it.source == DocumentSource.PDF }

    /**
     * The keys are shared by init, the viewState collector and every write of internalState.
     */
    companion object {
        private const val STATE_KEY_VIEW_STATE = "view_state"
        private const val STATE_KEY_INTERNAL_STATE = "internal_state"
    }

    /**
     * Parcelable by hand so SavedStateHandle can store it; pendingSlug is null whenever no pick is
     * pending.
     */
    private data class ViewModelState(
        val pendingSlug: String?,
        val tracked: Boolean,
    ) : Parcelable {
        /**
         * Zero reports that the parcel holds no special objects such as file descriptors.
         */
        override fun describeContents(): Int = 0

        /**
         * Fields are written as a string and then an int, and createFromParcel must read them in
         * this same order.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(pendingSlug)
            // The boolean is stored as 1 or 0, and reading treats any non-zero value as true.
            parcel.writeInt(if (tracked) 1 else 0)
        }

        override fun toString(): String =
            "ViewModelState(startPreview=$pendingSlug, GooglePayLifecycleObserver=$tracked)"

        companion object {
            @Suppress("unused")
            @JvmField
            val CREATOR = object : Parcelable.Creator<ViewModelState> {
                // Reads back in the same order as writeToParcel; the string may come back null,
                // matching a missing pending slug.
                override fun createFromParcel(parcel: Parcel) = ViewModelState(
                    pendingSlug = parcel.readString(),
                    tracked = parcel.readInt() != 0,
                )

                override fun newArray(size: Int): Array<ViewModelState?> =
                    arrayOfNulls(size)
            }
        }
    }
}
