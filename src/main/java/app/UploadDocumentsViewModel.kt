/*
 * Drives a screen where the user attaches files to each requested document and then asks for the
 * collected set to be sent. Events passed to onEvent rewrite a view-state flow of category headers
 * and Missing or Attached document items, and one-shot UI commands go out on the effects flow. A
 * pending slug records which document a picker was opened for: AddFileClicked must set it before a
 * picked or photographed result arrives, and consumePendingSlug clears it. Both the view state and
 * this pending state are written to the SavedStateHandle so they survive process recreation.
 */
package app

import android.net.Uri
import android.os.Parcelable
import android.text.TextUtils
import android.view.MotionEvent
import android.view.ViewConfiguration
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import it.prima.feature.quotation.motor.save.model.SaveRequiredDocument
import it.prima.feature.uploaddocuments.DocumentToUpload
import it.prima.secret.SecretString
import java.lang.reflect.Method
import javax.inject.Inject
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.parcelize.Parcelize

/**
 * requiredDocuments only seeds the list when no saved view state exists, and requestId is passed
 * unchanged into the SendDocuments effect.
 */
open class UploadDocumentsViewModel @Inject constructor(
    private val savedStateHandle: SavedStateHandle,
    private val requestId: String,
    private val emailBody: SecretString,
    private val requiredDocuments: List<SaveRequiredDocument.Requested>,
    private val contextProvider: ContextProvider,
    private val fileInfoProvider: FileInfoProvider,
    private val tracker: UploadDocumentsTracker,
    private val fileFactory: DocumentFileFactory
) : ViewModel() {
    /**
     * Holds the pending slug and a flag saying the page-view event was already tracked; every
     * change is a copy that is written back under INTERNAL_STATE so a recreated instance resumes
     * it.
     */
    private var internalState: PendingSlugState = savedStateHandle.get<PendingSlugState>(INTERNAL_STATE)
        ?: PendingSlugState(null, false).also { AppLogger.debug("Internal state has been created.") }

    // Restored from the saved state, or built from the required documents grouped by category.
    @JvmField
    val viewState: MutableStateFlow<UploadDocumentsViewState> = MutableStateFlow(
        savedStateHandle.get<UploadDocumentsViewState>("view_state") ?: run {
            // Categories come out in ordinal order, each followed by its documents, all Missing at
            // first; for example two documents of ordinal 1 and one of ordinal 0 give header 0,
            // doc, header 1, doc, doc.
            val documents = mutableListOf<DocumentItem>()
            for ((category, categoryDocuments) in requiredDocuments
                .groupBy { it.category }
                .toSortedMap(compareBy { it.ordinal })
            ) {
                documents.add(DocumentItem.CategoryHeader(category))
                documents.addAll(categoryDocuments.map { DocumentItem.Document.Missing(it.slug, it.name, it.description) })
            }
            UploadDocumentsViewState(documents)
        }
    )

    /**
     * tryEmit never suspends here: once collectors fall 100 effects behind, the oldest queued one
     * is dropped, and with no replay an effect emitted while nothing collects is not kept.
     */
    @JvmField
    val effects = MutableSharedFlow<UploadDocumentsEffect>(
        extraBufferCapacity = 100,
        onBufferOverflow = BufferOverflow.DROP_OLDEST
    )

    init {
        // The flag is saved with the state, so a restored instance does not track the page view a
        // second time.
        if (!internalState.pendingSlug_isSet) {
            tracker.track("view_upload_docs_page")
            internalState = internalState.copy(pendingSlug_isSet = true)
            savedStateHandle.set(INTERNAL_STATE, internalState)
        }

        // Persists every view state change.
        viewState.onEach { savedStateHandle.set("view_state", it) }.launchIn(viewModelScope)
    }

    open fun onEvent(event: UploadDocumentsEvent) {
        when (event) {
            UploadDocumentsEvent.SendByEmailClicked -> {
                // The secret body is read only at the moment the email is handed over.
                EmailSender.sendEmail(contextProvider.context, "documents@insurer.example", emailBody.value, true, 4)
            }

            is UploadDocumentsEvent.AddFileClicked -> {
                val slug = event.slug

                val allDocuments = viewState.value.documents
                // Only document items are searched, headers are skipped; an unknown slug logs
                // every available slug, shows a generic error and leaves the pending slug
                // untouched.
                val selectedDocument = allDocuments.filterIsInstance<DocumentItem.Document>().find { it.slug == slug }
                    ?: run {
                        val slugs = allDocuments.filterIsInstance<DocumentItem.Document>().joinToString(separator = ", ") { document -> document.slug }
                        AppLogger.error(IllegalStateException("Trying to add a file on a document that does not exist. Available slugs: $slugs. Slug: $slug"))
                        effects.tryEmit(UploadDocumentsEffect.ShowGenericError)
                        return
                    }

                AppLogger.debug("User wants to add a new file.")
                AppLogger.debug("Updating new pendingDocumentSlugPickingFile to $slug")
                // The slug is persisted before the picker effect, so a result delivered after
                // process recreation still finds its target document.
                internalState = internalState.copy(pendingSlug = slug)
                savedStateHandle.set(INTERNAL_STATE, internalState)

                // A pdf is offered only while the document has no files, because addFiles rejects
                // adding a pdf to an Attached document.
                val isPdfAllowed = selectedDocument is DocumentItem.Document.Missing

                effects.tryEmit(UploadDocumentsEffect.PickFile(isPdfAllowed))
            }

            is UploadDocumentsEvent.ImagesPicked -> {
                val uris = event.uris
                val imagesSize = uris.size
                AppLogger.debug("User picked some images. Images count: $imagesSize.")
                // If no slug is pending, consumePendingSlug shows a generic error and the images
                // are dropped.
                consumePendingSlug { pendingSlug ->
                    addFiles(
                        slug = pendingSlug,
                        uris = uris,
                        fileType = FileType.IMAGE
                    )
                }
            }

            is UploadDocumentsEvent.PdfPicked -> {
                val uri = event.uri
                AppLogger.debug("User picked a pdf file.")
                consumePendingSlug { pendingSlug ->
                    val fileSize = FileInfoProvider.getFileSize(
                        fileInfoProvider.context.contentResolver,
                        uri
                    ) ?: run {
                        AppLogger.error(IllegalStateException("getFileSize returned null on uri $uri"))
                        effects.tryEmit(UploadDocumentsEffect.ShowGenericError)
                        return@consumePendingSlug
                    }

                    AppLogger.info("Pdf picked: file size: ${fileSize}B uri: $uri")

                    // The limit is strict and decimal: 2,000,000 bytes is accepted, 2,000,001
                    // shows the too-large dialog and attaches nothing.
                    if (fileSize.toLong() > 2_000_000L) {
                        tracker.track("view_dialog_size_error")
                        effects.tryEmit(UploadDocumentsEffect.ShowFileTooLarge)
                        return@consumePendingSlug
                    }

                    addFiles(
                        slug = pendingSlug,
                        uris = listOf(uri),
                        fileType = FileType.PDF
                    )
                }
            }

            is UploadDocumentsEvent.PhotoTaken -> {
                AppLogger.debug("User took a photo.")
                consumePendingSlug { pendingSlug ->
                    addFiles(
                        slug = pendingSlug,
                        uris = listOf(event.uri),
                        fileType = FileType.PHOTO
                    )
                }
            }

            is UploadDocumentsEvent.FileDeleted -> {
                val slugToClear = event.slug
                val fileToDelete = event.file

                // Only the Attached item with the matching slug changes; List minus removes the
                // first file equal to the one passed.
                val updatedDocuments = viewState.value.documents.map { document ->
                    if (document !is DocumentItem.Document.Attached) {
                        return@map document
                    }

                    if (document.slug != slugToClear) {
                        return@map document
                    }

                    val updatedFiles = document.files - fileToDelete

                    // Removing the last file turns the item back into Missing with the same name
                    // and description. Remaining files keep their positions, so deleting 2 from
                    // 1,2,3 leaves 1,3 and the next file of that type gets 4.
                    if (updatedFiles.isEmpty()) {
                        DocumentItem.Document.Missing(document.slug, document.name, document.description)
                    } else {
                        document.copy(files = updatedFiles)
                    }
                }

                val currentValue = viewState.value
                viewState.value = currentValue.copy(documents = updatedDocuments)
            }

            UploadDocumentsEvent.UploadClicked -> {
                tracker.track("tap_upload_docs_page")
                effects.tryEmit(UploadDocumentsEffect.ShowUploadConfirmation)
            }

            UploadDocumentsEvent.SendDocumentsClicked -> {
                // Sending is refused while any document still lacks files.
                val documentsWithMissingFiles = viewState.value.documents
                    .filterIsInstance<DocumentItem.Document.Missing>()

                if (documentsWithMissingFiles.isNotEmpty()) {
                    AppLogger.error(IllegalStateException("Send documents button has been clicked but there are still some documents without attached files."))
                    effects.tryEmit(UploadDocumentsEffect.ShowGenericError)
                    return
                }

                val documents = viewState.value.documents
                    .filterIsInstance<DocumentItem.Document.Attached>()
                    .map { requiredFile ->
                        when {
                            // A document holding a pdf must hold nothing else; the return leaves
                            // onEvent from inside the inline map, so no partial SendDocuments is
                            // emitted.
                            requiredFile.hasPdf() -> {
                                if (requiredFile.files.size != 1) {
                                    AppLogger.error(IllegalStateException("A document can have just one pdf file and no more."))
                                    effects.tryEmit(UploadDocumentsEffect.ShowGenericError)
                                    return
                                }

                                DocumentToUpload.Pdf(
                                    requiredFile.slug,
                                    requiredFile.files.first().uri
                                )
                            }

                            else -> {
                                // Image uris keep the order of the files list, which is the order
                                // they were added.
                                DocumentToUpload.Images(
                                    requiredFile.slug,
                                    requiredFile.files.map { it.uri }
                                )
                            }
                        }
                    }

                effects.tryEmit(UploadDocumentsEffect.SendDocuments(requestId, documents))
            }

            UploadDocumentsEvent.BackClicked -> {
                tracker.track("view_docs_not_sent_alert")
                effects.tryEmit(UploadDocumentsEffect.ShowDocumentsNotSentAlert)
            }

            UploadDocumentsEvent.ExitConfirmed -> effects.tryEmit(UploadDocumentsEffect.Exit)
        }
    }

    /**
     * The slug is cleared and saved before the action runs, even when the action later fails, so
     * each AddFileClicked pairs with at most one picker result.
     */
    private fun consumePendingSlug(action: (pendingSlug: String) -> Unit) {
        AppLogger.debug("Consuming pendingDocumentSlugPickingFile: ${internalState.pendingSlug}")

        val pendingSlug = internalState.pendingSlug
        internalState = internalState.copy(pendingSlug = null)
        savedStateHandle.set(INTERNAL_STATE, internalState)

        if (pendingSlug == null) {
            AppLogger.error(IllegalStateException("A file was picked but no pending document slug was defined."))
            effects.tryEmit(UploadDocumentsEffect.ShowGenericError)
            return
        }

        action(pendingSlug)
    }

    private fun addFiles(
        slug: String,
        uris: List<Uri>,
        fileType: FileType
    ) {
        // Leaves the list unchanged when no document matches the slug; on a rejected add the same
        // item is returned, and since StateFlow skips equal values, observers see no change.
        val updatedDocuments = viewState.value.documents
            .map { document ->
                if (document !is DocumentItem.Document) {
                    return@map document
                }

                if (document.slug != slug) {
                    return@map document
                }

                val isComingFromImageUpload = document is DocumentItem.Document.Attached

                when {
                    // The cast holds because the flag is true only for Attached items; a document
                    // that already has a pdf accepts no more files.
                    isComingFromImageUpload && (document as DocumentItem.Document.Attached).hasPdf() -> {
                        effects.tryEmit(UploadDocumentsEffect.ShowGenericError)
                        return@map document
                    }
                    isComingFromImageUpload && fileType == FileType.PDF -> {
                        effects.tryEmit(UploadDocumentsEffect.ShowGenericError)
                        return@map document
                    }
                }

                when (document) {
                    is DocumentItem.Document.Attached -> appendFiles(document, uris, fileType)
                    is DocumentItem.Document.Missing -> attachFiles(document, uris, fileType)
                }
            }

        val currentValue = viewState.value
        viewState.value = currentValue.copy(documents = updatedDocuments)
    }

    private fun appendFiles(
        document: DocumentItem.Document.Attached,
        uris: List<Uri>,
        fileType: FileType
    ): DocumentItem.Document {
        // The fold passes the growing list, so files in one batch number after each other: images
        // at 1 and 2 plus two new images become 3 and 4.
        val newImages = uris.fold(document.files) { acc, image ->
            acc + createFile(image, fileType, acc)
        }

        return document.copy(files = newImages)
    }

    private fun attachFiles(
        document: DocumentItem.Document.Missing,
        uris: List<Uri>,
        fileType: FileType
    ): DocumentItem.Document {
        val files = uris.fold(emptyList<DocumentFile>()) { acc, image ->
            acc + createFile(image, fileType, acc)
        }

        // The boolean passed here is false only when the first attachment is a pdf.
        return DocumentItem.Document.Attached(
            document.slug,
            document.name,
            document.description,
            fileType != FileType.PDF,
            files
        )
    }

    // Numbers the new file after the highest position used by files of the same type.
    private fun createFile(uri: Uri, fileType: FileType, files: List<DocumentFile>): DocumentFile {
        // Each file type is numbered on its own: with images 1 and 2 and photo 1, a new photo gets
        // 2; no file of the type gives 0, so the first is 1.
        val lastPosition = files.filter { it.type == fileType }.map { it.position }.maxOrNull() ?: 0
        return fileFactory.create(lastPosition + 1, uri, fileType)
    }

    private fun DocumentItem.Document.Attached.hasPdf(): Boolean =
        files.any { it.type == FileType.PDF }

    /**
     * Parcelable so the whole state can be stored in the SavedStateHandle.
     */
    @Parcelize
    private data class PendingSlugState(
        val pendingSlug: String?,
        @JvmField val pendingSlug_isSet: Boolean
    ) : Parcelable {
        override fun toString(): String =
            "onActivityResized(extraCallback=$pendingSlug, extraCallbackWithResult=$pendingSlug_isSet)"

        override fun hashCode(): Int {
            // A null slug contributes 0; the slug hash is scaled by 31 before the flag's hash is
            // added.
            val slugHash = (pendingSlug?.hashCode() ?: 0) * 31
            // The flag's hash comes from a method that is looked up reflectively and cached.
            val flagHash: Int = try {
                val args = arrayOf<Any?>(pendingSlug_isSet)
                // After the first lookup the Method is stored in ClassResolver.methodCache, so
                // later calls skip resolving the class.
                var method: Any? = ClassResolver.methodCache.get(180614218)
                if (method == null) {
                    method = (ClassResolver.resolveClass(
                        (ViewConfiguration.getJumpTapTimeout() shr 16) + 4974,
                        20 - TextUtils.lastIndexOf("", '0'),
                        (44951 - MotionEvent.axisFromString("")).toChar()
                    ) as Class<*>).getMethod("extraCallbackWithResult", Boolean::class.javaPrimitiveType)
                    ClassResolver.methodCache.put(180614218, method)
                }
                (method as Method).invoke(null, *args) as Int
            } catch (e: Throwable) {
                // Method.invoke wraps what the target throws in InvocationTargetException;
                // rethrowing the cause surfaces the original exception.
                throw e.cause ?: e
            }
            return slugHash + flagHash
        }
    }

    companion object {
        /**
         * Key of the pending slug state in the SavedStateHandle, kept apart from the view_state
         * key.
         */
        private const val INTERNAL_STATE = "internal_state"
    }
}
