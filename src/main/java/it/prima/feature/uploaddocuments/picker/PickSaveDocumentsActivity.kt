/*
 * Shows the documents a save still needs, lets the user attach picked images, photos or a PDF to
 * each one, and hands the result to the upload screen. User actions become PickSaveDocumentsEvent
 * values sent to the ViewModel. The ViewModel answers through two flows: a view state redrawn into
 * the list and send button, and one-shot OverlayService effects that open the picker, show dialogs
 * or snackbars, launch the upload or finish. The upload screen's result code comes back through
 * the activity result launcher.
 */
package it.prima.feature.uploaddocuments.picker

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.widget.Button
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.lifecycle.createSavedStateHandle
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import androidx.annotation.StringRes
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import com.google.android.material.snackbar.Snackbar
import common.BaseActivity
import common.DocumentPicker
import common.OverlayService
import common.PickSaveDocumentsEvent
import common.PickedFileFactory
import common.ScreenTracker
import common.addOnBackPressedHandler
import common.viewBinding
import dagger.hilt.android.AndroidEntryPoint
import it.prima.R
import it.prima.feature.documents.picker.PickedFile
import it.prima.feature.quotation.motor.save.model.SaveRequiredDocument
import it.prima.feature.uploaddocuments.upload.SaveDocumentsUploader
import it.prima.feature.uploaddocuments.upload.UploadDocumentsActivity
import it.prima.secret.SecretString
import javax.inject.Inject
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.json.Json
import o.ActivityPickSaveDocumentsBinding
import o.AppLogger
import o.LifecycleAwareLazy
import o.SaveDocumentsAdapter
import o.Tracker

@AndroidEntryPoint(BaseActivity::class)
class PickSaveDocumentsActivity : Hilt_PickSaveDocumentsActivity() {

    /**
     * Used only in onResume to record the screen each time it resumes.
     */
    @Inject
    internal lateinit var screenTracker: ScreenTracker

    @Inject
    internal lateinit var documentPicker: DocumentPicker

    /**
     * The uploader, tracker and file factory are never called here; they are only passed to the
     * ViewModel when the factory builds it.
     */
    @Inject
    internal lateinit var uploader: SaveDocumentsUploader

    @Inject
    internal lateinit var tracker: Tracker

    @Inject
    internal lateinit var pickedFileFactory: PickedFileFactory

    /** Made for the save id, code and requested documents of the intent's extras, which its saved state holds. */
    private val viewModel: PickSaveDocumentsViewModel by viewModels {
        // The initializer runs on first access to viewModel, which happens in onCreate after
        // super.onCreate, so the injected fields it reads are already set.
        viewModelFactory {
            initializer {
                val handle = createSavedStateHandle()
                PickSaveDocumentsViewModel(
                    handle,
                    PickSaveDocumentsViewModelModule.getSaveId(handle),
                    PickSaveDocumentsViewModelModule.getSaveCode(handle),
                    PickSaveDocumentsViewModelModule.getDocuments(handle),
                    uploader,
                    applicationContext,
                    tracker,
                    pickedFileFactory,
                )
            }
        }
    }

    /**
     * Row clicks go back through these method references, so the adapter only reports a document
     * id, or an id and file, and never changes the list itself.
     */
    private val adapter = SaveDocumentsAdapter(::onAddFileClick, ::onDeleteFileClick)

    // Registered lazily through a lifecycle-aware delegate
    private val uploadResultLauncher: ActivityResultLauncher<Intent> by LifecycleAwareLazy(this) {
        registerForActivityResult(ActivityResultContracts.StartActivityForResult(), ::onUploadResult)
    }

    /**
     * Each view is looked up in order, and missingId is set before each lookup. The exception
     * therefore names the first view that is absent: if the send button is missing, the message
     * names R.id.sendButton and the later views are never checked.
     */
    private val binding by viewBinding { inflater: android.view.LayoutInflater ->
        val view = inflater.inflate(R.layout.activity_pick_save_documents, null, false)
        var missingId = R.id.documentsRecyclerView
        val documentsRecyclerView = ViewBindings.findChildViewById<RecyclerView>(view, R.id.documentsRecyclerView)
        if (documentsRecyclerView != null) {
            // The root ConstraintLayout is passed in two positions of the binding constructor.
            val root = view as ConstraintLayout
            missingId = R.id.sendButton
            val sendButton = ViewBindings.findChildViewById<Button>(view, R.id.sendButton)
            if (sendButton != null) {
                missingId = R.id.shadowView
                val shadowView = ViewBindings.findChildViewById<View>(view, R.id.shadowView)
                if (shadowView != null) {
                    missingId = R.id.snackbarAnchor
                    val snackbarAnchor = ViewBindings.findChildViewById<View>(view, R.id.snackbarAnchor)
                    if (snackbarAnchor != null) {
                        missingId = R.id.toolbar
                        val toolbar = ViewBindings.findChildViewById<Toolbar>(view, R.id.toolbar)
                        if (toolbar != null) {
                            return@viewBinding ActivityPickSaveDocumentsBinding(
                                root,
                                documentsRecyclerView,
                                root,
                                sendButton,
                                shadowView,
                                snackbarAnchor,
                                toolbar
                            )
                        }
                    }
                }
            }
        }
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The content view must be set before the toolbar is made the action bar, because the
        // toolbar belongs to that content.
        setContentView(binding.root)
        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        binding.documentsRecyclerView.adapter = adapter
        binding.sendButton.setOnClickListener { confirmSend() }
        // These callbacks are registered before the effect flow is collected, so a picker opened
        // by an OpenPicker effect always has somewhere to deliver its URIs.
        documentPicker.setOnImagesPicked(::onImagesPicked)
        documentPicker.setOnPhotoTaken(::onPhotoTaken)
        documentPicker.setOnPdfPicked(::onPdfPicked)
        // lifecycleScope keeps both collections running until the activity is destroyed, including
        // while the upload screen is in front.
        viewModel.viewState.onEach(::renderViewState).launchIn(lifecycleScope)
        viewModel.effects.onEach(::handleViewEffects).launchIn(lifecycleScope)
        // Back never finishes the screen directly; the ViewModel answers with the not-sent alert.
        addOnBackPressedHandler(::handleBackPressed)
    }

    override fun onResume() {
        super.onResume()
        screenTracker.trackScreen("Upload documents")
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The toolbar's up arrow goes through the same path as back, so it never finishes the
        // screen directly. The result of super is still returned.
        if (item.itemId == android.R.id.home) {
            handleBackPressed()
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * The snackbar is anchored to snackbarAnchor so it appears above that view and not at the
     * bottom edge.
     */
    private fun showSnackbar(@StringRes messageId: Int) {
        Snackbar.make(binding.contentLayout, messageId, Snackbar.LENGTH_LONG)
            .setAnchorView(binding.snackbarAnchor)
            .show()
    }

    /**
     * The header is added to a copy, so it is always first and viewState.items stays
     * unchanged. Only Document items decide the send button, and all() is true when there are
     * none, so the button is enabled then.
     */
    private fun renderViewState(viewState: ViewState) {
        val items = viewState.items.toMutableList()
        // For example, two documents where only one is WithFiles give a three-row list, header
        // first, and a disabled send button.
        items.add(0, Item.TopMessage)
        adapter.submitList(items)
        // Sending is allowed only when every document has been completed
        binding.sendButton.isEnabled = viewState.items
            .filterIsInstance<Item.Document>()
            .all { it is Item.Document.WithFiles }
    }

    private fun handleViewEffects(effect: OverlayService) {
        when (effect) {
            is OverlayService.OpenPicker -> {
                // When PDFs are not allowed, a different description is shown, so the text never
                // offers a file type the picker will refuse.
                val description = if (effect.isPdfAllowed) {
                    getString(R.string.upload_save_documents_activity_document_picker_description)
                } else {
                    getString(R.string.upload_save_documents_activity_document_picker_description_nopdf)
                }
                documentPicker.open(effect.isPdfAllowed, true, description, null)
            }
            is OverlayService.SendDocuments -> {
                // The result of the upload screen arrives in onUploadResult through this launcher,
                // not through onActivityResult.
                val intent = UploadDocumentsActivity.createIntent(this, effect.saveId, effect.documents)
                uploadResultLauncher.launch(intent)
            }
            OverlayService.ShowError -> showSnackbar(R.string.error_generic_retry)
            OverlayService.ShowFileSizeError -> AlertDialog.Builder(this)
                .setMessage(R.string.upload_documents_file_size_error)
                .setPositiveButton(R.string.action_ok, null)
                .show()
            // Nothing on this screen asks for the upload options.
            OverlayService.ShowUploadOptions -> Unit
            // Only the positive button sends Dismissed to the ViewModel; the negative button
            // closes the dialog and the user stays on the screen.
            OverlayService.ShowNotSentAlert -> AlertDialog.Builder(this)
                .setTitle(R.string.upload_documents_exit_confirm_title)
                .setMessage(R.string.upload_documents_exit_confirm_message)
                .setPositiveButton(R.string.upload_documents_exit_confirm_positive_button) { _, _ ->
                    viewModel.onEvent(PickSaveDocumentsEvent.Dismissed)
                }
                .setNegativeButton(R.string.upload_documents_exit_confirm_negative_button, null)
                .show()
            // Reached only when the ViewModel emits Close, which is the single place here that
            // ends the activity.
            OverlayService.Close -> finish()
        }
    }

    // SendClicked is sent only from the positive button; cancel dismisses and changes nothing.
    private fun confirmSend() {
        AlertDialog.Builder(this)
            .setMessage(R.string.upload_documents_send_confirm_message)
            .setPositiveButton(R.string.action_confirm) { _, _ ->
                viewModel.onEvent(PickSaveDocumentsEvent.SendClicked)
            }
            .setNegativeButton(R.string.action_cancel, null)
            .show()
    }

    /**
     * Sends an event instead of showing the alert directly, so the ViewModel decides what appears.
     */
    private fun handleBackPressed() {
        viewModel.onEvent(PickSaveDocumentsEvent.NotSentAlertShown)
    }

    /**
     * Only the document id is sent here. The picker callbacks below carry URIs only, with no
     * document id.
     */
    private fun onAddFileClick(documentId: String) {
        viewModel.onEvent(PickSaveDocumentsEvent.SlugPicked(documentId))
    }

    /**
     * The dialog names the file by its display name, or by the last segment of its URI when there
     * is none. The file is removed only if the user confirms.
     */
    private fun onDeleteFileClick(documentId: String, file: PickedFile) {
        AlertDialog.Builder(this)
            .setMessage(getString(R.string.upload_documents_delete_file_alert_message, file.displayName ?: file.uri.lastPathSegment))
            .setNegativeButton(R.string.upload_documents_delete_file_alert_negative_button, null)
            .setPositiveButton(R.string.upload_documents_delete_file_alert_positive_button) { _, _ ->
                viewModel.onEvent(PickSaveDocumentsEvent.FileRemoved(documentId, file))
            }
            .show()
    }

    /**
     * Multi-selection from the gallery arrives as one list and is sent as a single event.
     */
    private fun onImagesPicked(uris: List<Uri>) {
        viewModel.onEvent(PickSaveDocumentsEvent.ImagesPicked(uris))
    }

    private fun onPdfPicked(uri: Uri) {
        viewModel.onEvent(PickSaveDocumentsEvent.PdfPicked(uri))
    }

    private fun onPhotoTaken(uri: Uri) {
        viewModel.onEvent(PickSaveDocumentsEvent.PhotoTaken(uri))
    }

    /**
     * A file too large or that can't be read ends the upload with its error code; a success leaves
     * for the home from the upload screen, anything else is a cancel.
     */
    private fun onUploadResult(result: ActivityResult) {
        // The three lambdas are handed to UploadDocumentsActivity, which chooses one from the
        // result code. The middle slot is an empty lambda, so that outcome does nothing on this
        // screen.
        UploadDocumentsActivity.onResult(
            result.resultCode,
            ::onUploadErrorFilesCorrupted,
            {},
            ::onUploadCanceled
        )
    }

    private fun onUploadErrorFilesTooLarge() {
        showSnackbar(R.string.upload_documents_result_error_files_too_large)
    }

    /**
     * Shown above the send button's anchor, while the user stays on this screen with the files
     * still attached.
     */
    private fun onUploadErrorFilesCorrupted() {
        showSnackbar(R.string.upload_documents_result_error_files_corrupted)
    }

    /**
     * A cancel is only logged; the list and the attached files stay as they were.
     */
    private fun onUploadCanceled() {
        AppLogger.logInfo("User canceled documents upload")
    }

    companion object {
        /**
         * The save code and document list are stored as JSON strings under "save_code" and
         * "documents", next to the plain "save_id". The ViewModel factory reads them back from the
         * saved state handle, so these keys and serializers must match what
         * PickSaveDocumentsViewModelModule decodes.
         */
        fun createIntent(
            context: Context,
            saveId: String,
            saveCode: SecretString,
            documents: List<SaveRequiredDocument.Requested>
        ): Intent =
            Intent(context, PickSaveDocumentsActivity::class.java)
                .putExtra("save_id", saveId)
                .putExtra(
                    "save_code",
                    Json.encodeToString(SecretString.serializer(), saveCode)
                )
                .putExtra(
                    "documents",
                    Json.encodeToString(
                        ListSerializer(SaveRequiredDocument.Requested.serializer()),
                        documents
                    )
                )
    }
}
