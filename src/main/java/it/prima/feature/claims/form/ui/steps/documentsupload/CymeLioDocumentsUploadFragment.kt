/*
 * Shows the documents-upload step of a claim form: three lists of attached files, an upload
 * picker, per-file delete confirmation, progress dialogs and error snackbars. The step data
 * arrives as a serialized byte array in the fragment arguments, and the view model can read it
 * through requireDocumentsUpload. User actions and picker results go to the view model as
 * ViewEvent values. The view model answers with a ViewState stream, rendered on every emission,
 * and one-off ViewEffect values for dialogs, the picker, document opening and errors. Picker and
 * info-dialog listeners are registered in onCreate, and the state and effect streams are collected
 * per view in onViewCreated.
 */
package it.prima.feature.claims.form.ui.steps.documentsupload

import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.annotation.StringRes
import androidx.appcompat.app.AlertDialog
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.google.android.material.snackbar.Snackbar
import it.prima.R
import it.prima.domain.documents.Document
import it.prima.feature.claims.form.model.CymeLioStepData
import it.prima.picker.DocumentPicker
import it.prima.ui.dynamiclist.DynamicListItem
import it.prima.ui.dynamiclist.DynamicListLayout
import javax.inject.Inject
import javax.inject.Provider
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import o.ByteArrayFormat
import o.DocumentsRouter
import o.FragmentCymeLioDocumentsUploadBinding
import o.FragmentViewBindingDelegate
import o.Hilt_CymeLioDocumentsUploadFragment
import o.LoadingDialog
import o.ProgressOverlayVisibility
import o.ScreenTracker
import o.StateHandle
import o.UploadProgressDialog
import o.ViewEffect
import o.ViewEvent

class CymeLioDocumentsUploadFragment : Hilt_CymeLioDocumentsUploadFragment(R.layout.fragment_claims_form_documents_upload) {

    private val binding by FragmentViewBindingDelegate(this, FragmentCymeLioDocumentsUploadBinding::bind)
    private val viewModel: CymeLioDocumentsUploadViewModel by viewModels()

    @Inject
    lateinit var documentPickerProvider: Provider<DocumentPicker>

    @Inject
    lateinit var documentsRouter: DocumentsRouter

    @Inject
    lateinit var screenTracker: ScreenTracker

    /**
     * The picker comes from a Provider on first use, without lazy synchronization, which holds
     * because these callbacks run on the main thread.
     */
    private val documentPicker by lazy(LazyThreadSafetyMode.NONE) {
        documentPickerProvider.get()
    }

    /**
     * This decodes the bytes written by newInstance. requireNotNull throws if the fragment was
     * built without that argument, so it must be created through newInstance.
     */
    private val documentsUpload by lazy(LazyThreadSafetyMode.NONE) {
        val byteArray = requireNotNull(arguments?.getByteArray(ARG_DOCUMENTS_UPLOAD))
        ByteArrayFormat.Default.decode(
            CymeLioStepData.DocumentsUpload.serializer(),
            byteArray,
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The listener is registered on childFragmentManager, the same manager the info sheet is
        // shown on in handleViewEffect. A confirmation therefore arrives here, and the sheet is
        // closed before the view model hears of the confirmed document.
        DocumentsInfoBottomSheetDialog.setConfirmListener(childFragmentManager, this) { document: Document ->
            dismissInfoDialog()
            viewModel.onEvent(ViewEvent.InfoConfirmed(document))
        }
        // The picker lives as long as this fragment, so its listeners are added once here rather
        // than for each new view.
        documentPicker.imagesPicked.listeners += ::onImagesPicked
        documentPicker.photoTaken.listeners += ::onPhotoTaken
        documentPicker.pdfPicked.listeners += ::onPdfPicked
        documentPicker.pickCancelledListeners += {
            viewModel.onEvent(ViewEvent.PickCancelled)
        }
        documentPicker.pickFailedListeners += {
            viewModel.onEvent(ViewEvent.PickFailed)
        }
        documentPicker.permissionDeniedListeners += {
            viewModel.onEvent(ViewEvent.PermissionDenied)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Both streams are collected in the view lifecycle scope, so collection ends when the view
        // is destroyed. Rendering and snackbars never touch a binding that no longer exists.
        viewModel.viewState.onEach(::renderViewState).launchIn(viewLifecycleOwner.lifecycleScope)
        viewModel.viewEffect.onEach(::handleViewEffect).launchIn(viewLifecycleOwner.lifecycleScope)

        binding.continueButton.setOnClickListener {
            viewModel.onEvent(ViewEvent.ContinueClicked)
        }
    }

    override fun onResume() {
        super.onResume()
        val tracker = screenTracker
        // The first matching branch wins. With cai null the name is the one-vehicle screen,
        // whatever contactCounterpart holds. With cai set and contactCounterpart false it is the
        // Card variant. With cai set and contactCounterpart true it is the No Card variant.
        val screenName = when {
            documentsUpload.cai == null -> "Claim - Form - Upload Documents - One Vehicle"
            !documentsUpload.contactCounterpart -> "Claim - Form - Upload Documents - two or + vehicles - Card"
            else -> "Claim - Form - Upload Documents - two or + vehicles - No Card"
        }
        tracker.analytics.trackScreen(screenName)
    }

    /**
     * Maps a list of picked documents onto the dynamic list model. Each row shows the picked
     * file's name, and tapping a row asks to delete that document by its attachment id.
     */
    private fun buildSection(
        title: String,
        subtitle: String,
        documents: List<CymeLioStepData.DocumentsUpload.Document>,
        onAddClicked: () -> Unit,
    ): DynamicListLayout.Content = DynamicListLayout.Content(
        title,
        onAddClicked,
        subtitle,
        documents.map { document ->
            DynamicListItem.Content(document.pickedFile.name) {
                showDeleteDialog(document.pickedFile.name, document.attachmentId)
            }
        },
        onAddClicked,
    )

    /**
     * Runs on every state emission, so visibility, list contents and the overlay always follow the
     * latest state.
     */
    private fun renderViewState(state: ViewState) {
        binding.warning.setShown(state.showWarning)
        with(binding) {
            caiSection.visibility = if (state.showCaiSection) View.VISIBLE else View.GONE
            caiList.bind(
                buildSection(
                    getString(R.string.claims_form_documents_upload_cai_module_title),
                    getString(R.string.claims_form_documents_upload_cai_module_title),
                    state.cai,
                ) {
                    viewModel.onEvent(ViewEvent.AddCaiClicked)
                },
            )
            claimComplaintList.bind(
                buildSection(
                    getString(R.string.claims_form_documents_upload_claim_complaint_title),
                    getString(R.string.claims_form_documents_upload_claim_complaint_title),
                    state.claimComplaint,
                ) {
                    viewModel.onEvent(ViewEvent.AddClaimComplaintClicked)
                },
            )
            genericList.bind(
                buildSection(
                    getString(R.string.claims_form_documents_upload_generic_document_title),
                    getString(R.string.claims_form_documents_upload_generic_document_title),
                    state.generic,
                ) {
                    viewModel.onEvent(ViewEvent.AddGenericDocumentClicked)
                },
            )
        }
        // GONE dismisses both overlays. UPLOADING shows the upload progress dialog. DELETING shows
        // the loading dialog. Each state only shows or dismisses the dialogs named in its branch.
        when (state.progressOverlayVisibility) {
            ProgressOverlayVisibility.GONE -> {
                LoadingDialog.dismiss(childFragmentManager)
                UploadProgressDialog.dismiss(childFragmentManager)
            }

            ProgressOverlayVisibility.UPLOADING -> {
                val title = getString(R.string.claims_form_documents_upload_dialog_title)
                val message = getString(R.string.claims_form_documents_upload_dialog_message)
                UploadProgressDialog.show(title, message, childFragmentManager, false)
            }

            ProgressOverlayVisibility.DELETING -> {
                LoadingDialog.show(childFragmentManager, false)
            }
        }
    }

    private fun handleViewEffect(effect: ViewEffect) {
        when (effect) {
            is ViewEffect.OpenDocument -> {
                // Opening runs in the view lifecycle scope, so it is cancelled if the view goes
                // away. failure().orNull() turns a successful open into null, which needs no
                // action, and any error into a snackbar.
                viewLifecycleOwner.lifecycleScope.launch {
                    val error: DocumentsRouter.OpenError? = documentsRouter
                        .openDocument(requireActivity(), effect.document)
                        .failure()
                        .orNull()
                    when (error) {
                        null -> Unit
                        DocumentsRouter.OpenError.NO_PDF_APP_INSTALLED -> {
                            showSnackbar(R.string.documents_error_no_pdf_app)
                        }

                        DocumentsRouter.OpenError.NETWORK -> {
                            showSnackbar(R.string.error_network_retry)
                        }
                    }
                }
            }

            is ViewEffect.ShowPicker -> {
                documentPicker.show(
                    true,
                    false,
                    getString(R.string.claims_form_documents_upload_picker_description),
                )
                // Only verifies that the tracker has been injected.
                screenTracker
            }

            is ViewEffect.ShowDocumentInfo -> {
                // The sheet is added under INFO_DIALOG_TAG so that dismissInfoDialog can find it
                // again after the user confirms.
                DocumentsInfoBottomSheetDialog.newInstance(
                    effect.document,
                    effect.relatedDocument,
                    effect.required,
                ).show(childFragmentManager, INFO_DIALOG_TAG)
            }

            ViewEffect.CorruptedFile -> {
                showSnackbar(R.string.claims_form_documents_upload_corrupted_file_error)
            }

            ViewEffect.FileSizeExceeded -> {
                showSnackbar(R.string.claims_form_documents_upload_file_size_exceeded_error)
            }

            ViewEffect.TotalSizeExceeded -> {
                showSnackbar(R.string.claims_form_documents_upload_total_size_exceeded_error)
            }

            ViewEffect.MimeTypeNotAccepted -> {
                showSnackbar(R.string.claims_form_documents_upload_mime_type_not_accepted_error)
            }

            ViewEffect.RetryUpload -> {
                showSnackbar(R.string.claims_form_documents_upload_retry_upload_error)
            }

            ViewEffect.NetworkError -> {
                showSnackbar(R.string.error_network_retry)
            }

            ViewEffect.GenericError -> {
                showSnackbar(R.string.error_generic_retry)
            }

            ViewEffect.FileTooBig -> {
                showSnackbar(R.string.claims_form_documents_upload_file_too_big_error)
            }
        }
    }

    /**
     * Only the first URI is forwarded. first() throws if the picker delivers an empty list.
     */
    private fun onImagesPicked(uris: List<Uri>) {
        viewModel.onEvent(ViewEvent.ImagePicked(uris.first()))
    }

    private fun onPhotoTaken(uri: Uri) {
        viewModel.onEvent(ViewEvent.PhotoTaken(uri))
    }

    private fun onPdfPicked(uri: Uri) {
        viewModel.onEvent(ViewEvent.PdfPicked(uri))
    }

    /**
     * The file name appears only in the message, while the confirm button sends the attachment id.
     * The cancel button has no listener, so it just closes the dialog.
     */
    private fun showDeleteDialog(fileName: String, attachmentId: String) {
        AlertDialog.Builder(requireContext())
            .setMessage(getString(R.string.claims_form_documents_upload_delete_file_alert_message, fileName))
            .setNegativeButton(R.string.action_cancel, null)
            .setPositiveButton(R.string.action_confirm) { _, _ ->
                viewModel.onEvent(ViewEvent.DeleteConfirmed(attachmentId))
            }
            .show()
    }

    /**
     * The text is read as CharSequence through getText, so styling in the string resource is kept.
     * This needs the view binding, so it must only run while the view exists.
     */
    private fun showSnackbar(@StringRes message: Int) {
        val container = binding.container
        Snackbar.make(
            container,
            container.resources.getText(message),
            Snackbar.LENGTH_LONG,
        ).show()
    }

    /**
     * Nothing happens if no sheet with the tag is present. commit() is scheduled, not immediate,
     * so the sheet goes away on the next fragment manager pass.
     */
    private fun dismissInfoDialog() {
        val dialog = childFragmentManager.findFragmentByTag(INFO_DIALOG_TAG)
        if (dialog != null) {
            childFragmentManager.beginTransaction().remove(dialog).commit()
        }
    }

    companion object {
        /**
         * This key is shared by newInstance, the documentsUpload decoder and
         * requireDocumentsUpload, so all three must keep using the same constant.
         */
        private const val ARG_DOCUMENTS_UPLOAD = "claims_form_step_data_documents_upload"
        private const val INFO_DIALOG_TAG = "info_dialog_tag"

        /**
         * Stores the step data as a serialized byte array in the arguments. The fragment decodes
         * it lazily through the same serializer.
         */
        fun newInstance(
            documentsUpload: CymeLioStepData.DocumentsUpload,
        ): CymeLioDocumentsUploadFragment = CymeLioDocumentsUploadFragment().apply {
            arguments = bundleOf(
                ARG_DOCUMENTS_UPLOAD to
                    ByteArrayFormat.Default.encode(CymeLioStepData.DocumentsUpload.serializer(), documentsUpload),
            )
        }

        /**
         * Reads the bytes stored under ARG_DOCUMENTS_UPLOAD and decodes them with the same
         * serializer as the fragment. It throws if the key is missing, and the cast fails if the
         * stored value is not a byte array.
         */
        fun StateHandle.requireDocumentsUpload(): CymeLioStepData.DocumentsUpload {
            val byteArray = requireNotNull(get(ARG_DOCUMENTS_UPLOAD)) as ByteArray
            return ByteArrayFormat.Default.decode(
                CymeLioStepData.DocumentsUpload.serializer(),
                byteArray,
            )
        }
    }
}
