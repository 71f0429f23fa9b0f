/*
 * Shows the road-accident documents upload step of a claims form and forwards every user action to
 * CymeLioRoadAccidentDocumentsUploadViewModel as a ViewEvent. The step data arrives CBOR-encoded
 * in the fragment arguments: newInstance writes it, and getDocumentsUpload lets the view model
 * read the same bytes back from its SavedStateHandle. Once the view exists, two view-model flows
 * drive the screen. View state rebuilds the three document sections and the progress dialogs,
 * while effects open the picker, the info sheet or a PDF, or show a snackbar. Picked files come
 * back through DocumentPicker callbacks, and a choice made in the info bottom sheet returns as a
 * child fragment result.
 */
package it.prima.feature.claims.form.ui.steps.documentsupload.roadaccident

import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.annotation.StringRes
import androidx.appcompat.app.AlertDialog
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.lifecycleScope
import com.google.android.material.snackbar.Snackbar
import common.BaseFragment
import common.DocumentPicker
import common.DocumentsRouter
import common.FragmentViewBindingDelegate
import common.LoadingDialog
import common.Result
import common.ScreenTracker
import common.UploadingDialog
import common.showUploadingDialog
import dagger.hilt.android.AndroidEntryPoint
import it.prima.R
import it.prima.feature.claims.form.model.CymeLioStepData
import it.prima.feature.claims.impl.databinding.FragmentCymeLioDocumentsUploadBinding
import it.prima.ui.dynamiclist.DynamicListItem
import it.prima.ui.dynamiclist.DynamicListLayout
import javax.inject.Inject
import javax.inject.Named
import javax.inject.Provider
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import kotlinx.serialization.cbor.Cbor
import shared.DocumentsUploadEffect as ViewEffect
import shared.DocumentsUploadEvent as ViewEvent

@AndroidEntryPoint(BaseFragment::class)
class CymeLioRoadAccidentDocumentsUploadFragment :
    Hilt_CymeLioRoadAccidentDocumentsUploadFragment(R.layout.fragment_claims_form_documents_upload) {
    private val binding by FragmentViewBindingDelegate(this, FragmentCymeLioDocumentsUploadBinding::bind)

    @Inject
    lateinit var documentsRouter: DocumentsRouter

    @Inject
    internal lateinit var screenTracker: ScreenTracker

    @Inject
    @field:Named(CymeLioRoadAccidentDocumentsUploadFragmentModule.FRAGMENT_PICKER)
    lateinit var documentPickerProvider: Provider<DocumentPicker>

    private val viewModel: CymeLioRoadAccidentDocumentsUploadViewModel by viewModels()

    /**
     * The Provider may hand out a new picker on each get(), so the lazy cache keeps the callbacks
     * set in onViewCreated and the open() call in handleViewEffect on one instance. NONE is enough
     * because it is only touched from main-thread lifecycle and UI callbacks.
     */
    private val documentPicker: DocumentPicker by lazy(LazyThreadSafetyMode.NONE) {
        documentPickerProvider.get()
    }

    // Step data is passed as serialized bytes in the fragment arguments
    private val documentsUpload: CymeLioStepData.DocumentsUpload by lazy(LazyThreadSafetyMode.NONE) {
        // Throws IllegalArgumentException when the argument is absent, which happens if the
        // fragment was not created through newInstance.
        val byteArray = requireNotNull(arguments?.getByteArray(ARG_DOCUMENTS_UPLOAD))
        Cbor.decodeFromByteArray(
            CymeLioStepData.DocumentsUpload.serializer(),
            byteArray,
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The listener is registered in onCreate so that a result from the sheet is still received
        // after the fragment is recreated; the enclosing scope supplies setFragmentResultListener,
        // with this fragment as lifecycle owner.
        with(RoadAccidentDocumentsInfoBottomSheetDialog) {
            childFragmentManager.setFragmentResultListener(this@CymeLioRoadAccidentDocumentsUploadFragment) { document ->
                // Remove the info sheet before handling the chosen document
                childFragmentManager.findFragmentByTag(INFO_DIALOG_TAG)
                    ?.let { childFragmentManager.beginTransaction().remove(it).commit() }
                // The chosen document goes back to the view model, which decides the next effect,
                // for example opening the picker.
                viewModel.onEvent(ViewEvent.OnDocumentClicked(document))
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Both collections are tied to the view lifecycle, so they stop when the view is destroyed
        // and restart with the next view.
        viewModel.viewState.onEach(::renderViewState).launchIn(viewLifecycleOwner.lifecycleScope)

        // Despite its name, this flow carries one-off effects, which are handled in
        // handleViewEffect rather than rendered as state.
        viewModel.stateFlow.onEach(::handleViewEffect).launchIn(viewLifecycleOwner.lifecycleScope)

        binding.uploadButton.setOnClickListener { viewModel.onEvent(ViewEvent.OnDocumentsInfoClicked) }

        // The callbacks are re-registered for each new view, so picked files always reach the
        // current view model events.
        documentPicker.setOnImagesPicked(::onImagesPicked)
        documentPicker.setOnPhotoTaken(::onPhotoTaken)
        documentPicker.setOnPdfPicked(::onPdfPicked)
        documentPicker.setOnPhotoPickerClicked { viewModel.onEvent(ViewEvent.OnPhotoOptionClicked) }
        documentPicker.setOnPdfPickerClicked { viewModel.onEvent(ViewEvent.OnFileOptionClicked) }
    }

    override fun onResume() {
        super.onResume()
        // Picks the analytics screen name from the step data. With cai = null the one-vehicle name
        // is used whatever contactCounterpart holds; with a CAI present and contactCounterpart =
        // false the "Card" name is used, otherwise "No Card".
        screenTracker.trackScreen(
            when {
                documentsUpload.cai == null -> "Claim - Form - Upload Documents - One Vehicle"
                !documentsUpload.contactCounterpart -> "Claim - Form - Upload Documents - two or + vehicles - Card"
                else -> "Claim - Form - Upload Documents - two or + vehicles - No Card"
            },
        )
    }

    private fun renderViewState(viewState: ViewState) {
        // Every emission rebinds all three sections from scratch. The CAI section is bound even
        // while hidden, so its content is current when it becomes visible.
        binding.warningView.isVisible = viewState.showWarning
        binding.caiSection.isVisible = viewState.showCaiSection
        binding.caiSection.bind(
            buildSection(
                title = getString(R.string.claims_form_documents_upload_cai_module_title),
                items = viewState.cai,
                onAdd = { viewModel.onEvent(ViewEvent.OnAddCaiClicked) },
            ),
        )

        binding.claimComplaintSection.bind(
            buildSection(
                title = getString(R.string.claims_form_documents_upload_claim_complaint_title),
                items = viewState.claimComplaint,
                onAdd = { viewModel.onEvent(ViewEvent.OnAddClaimComplaintClicked) },
            ),
        )

        binding.genericSection.bind(
            buildSection(
                title = getString(R.string.claims_form_documents_upload_generic_document_title),
                items = viewState.generic,
                onAdd = { viewModel.onEvent(ViewEvent.OnAddGenericClicked) },
            ),
        )

        // Only one overlay is wanted at a time. GONE closes both dialog kinds, while the other
        // states each open one.
        when (viewState.progressOverlayVisibility) {
            ProgressOverlayState.GONE -> {
                LoadingDialog.hideLoading(childFragmentManager)
                UploadingDialog.dismiss(childFragmentManager)
            }
            ProgressOverlayState.UPLOADING -> showUploadingDialog(
                this,
                title = getString(R.string.claims_form_documents_upload_dialog_title),
                message = getString(R.string.claims_form_documents_upload_dialog_message),
            )
            // Deletion uses the plain loading dialog instead of the upload dialog.
            ProgressOverlayState.DELETING -> LoadingDialog.showLoading(childFragmentManager, false)
        }
    }

    private fun handleViewEffect(viewEffect: ViewEffect) {
        when (viewEffect) {
            is ViewEffect.OpenPdfPicker -> viewLifecycleOwner.lifecycleScope.launch {
                // Only a Result.Failure yields an error; any other result casts to null, and the
                // null branch does nothing.
                when (
                    (documentsRouter.openDocumentFromActivity(
                        requireActivity(),
                        viewEffect.address,
                    ) as? Result.Failure<DocumentsRouter.Error>)?.error
                ) {
                    DocumentsRouter.Error.NO_PDF_APP_INSTALLED ->
                        showSnackbar(R.string.documents_error_no_pdf_app)
                    DocumentsRouter.Error.NETWORK -> showSnackbar(R.string.error_network_retry)
                    null -> Unit
                }
            }
            is ViewEffect.ShowPickerOptions -> {
                // The picker offers PDFs too, but returns a single file per pick.
                documentPicker.open(
                    isPdfAllowed = true,
                    allowMultiple = false,
                    description = getString(R.string.claims_form_documents_upload_picker_description),
                    title = getString(R.string.claims_form_documents_upload_picker_title),
                )
            }
            is ViewEffect.ShowDocumentInfo -> {
                // The tag lets the result listener set in onCreate find and remove this sheet
                // before the chosen document is handled.
                RoadAccidentDocumentsInfoBottomSheetDialog
                    .newInstance(
                        viewEffect.document,
                        viewEffect.detail,
                        viewEffect.isLast,
                    ).show(childFragmentManager, INFO_DIALOG_TAG)
            }

            // Every remaining effect is a validation or network error and maps to one long
            // snackbar message.
            ViewEffect.CorruptedFile -> showSnackbar(R.string.claims_form_documents_upload_corrupted_file_error)
            ViewEffect.FileSizeExceeded -> showSnackbar(R.string.claims_form_documents_upload_file_size_exceeded_error)
            ViewEffect.TotalSizeExceeded -> showSnackbar(R.string.claims_form_documents_upload_total_size_exceeded_error)
            ViewEffect.MimeTypeNotAccepted -> showSnackbar(R.string.claims_form_documents_upload_mime_type_not_accepted_error)
            ViewEffect.RetryUpload -> showSnackbar(R.string.claims_form_documents_upload_retry_upload_error)
            ViewEffect.NetworkRetry -> showSnackbar(R.string.error_network_retry)
            ViewEffect.GenericRetry -> showSnackbar(R.string.error_generic_retry)
            ViewEffect.FileTooBig -> showSnackbar(R.string.claims_form_documents_upload_file_too_big_error)
        }
    }

    /**
     * The same onAdd is used for the empty and filled states, so the add action stays available
     * whether or not the section already holds documents.
     */
    private fun buildSection(
        title: String,
        items: List<CymeLioStepData.DocumentsUpload.Document>,
        onAdd: () -> Unit,
    ) = DynamicListLayout.ListState(
        title = title,
        subtitle = getString(R.string.claims_form_documents_upload_optional),
        hasSearch = false,
        items = items.map {
            // A missing display name becomes an empty title instead of failing.
            val documentName = it.pickedFile.displayName.orEmpty()
            // Removal asks for confirmation first; the delete event, carrying this item's
            // attachmentId, is sent only from the confirm button, and cancel leaves the list
            // unchanged.
            DynamicListItem.Content(
                title = documentName,
                removeItemCallback = {
                    AlertDialog.Builder(requireContext())
                        .setMessage(
                            getString(
                                R.string.claims_form_documents_upload_delete_file_alert_message,
                                documentName,
                            ),
                        )
                        .setNegativeButton(R.string.action_cancel, null)
                        .setPositiveButton(R.string.action_confirm) { _, _ ->
                            viewModel.onEvent(ViewEvent.OnDeleteAttachmentClicked(it.attachmentId))
                        }.show()
                },
            )
        },
        emptyAction = onAdd,
        filledAction = onAdd,
    )

    /**
     * Anchored to the binding root, so it must only be called while the view exists, as the
     * view-lifecycle collectors ensure.
     */
    private fun showSnackbar(@StringRes text: Int) {
        val snackbar: Snackbar =
            Snackbar.make(
                binding.root,
                binding.root.resources.getText(text),
                Snackbar.LENGTH_LONG,
            )
        snackbar.show()
    }

    private fun onPdfPicked(address: Uri) {
        viewModel.onEvent(ViewEvent.OnPdfFilePicked(address))
    }

    private fun onPhotoTaken(address: Uri) {
        viewModel.onEvent(ViewEvent.OnPhotoFilePicked(address))
    }

    private fun onImagesPicked(addresses: List<Uri>) {
        // The picker is opened with allowMultiple = false, so only the first Uri is forwarded.
        viewModel.onEvent(ViewEvent.OnImageFilePicked(addresses.first()))
    }

    companion object {
        private const val INFO_DIALOG_TAG = "info_dialog_tag"
        private const val ARG_DOCUMENTS_UPLOAD = "claims_form_step_data_documents_upload"

        /**
         * Encodes with the same serializer and key that the lazy property and getDocumentsUpload
         * decode with; changing either side alone breaks reading the step data.
         */
        fun newInstance(documentsUpload: CymeLioStepData.DocumentsUpload): CymeLioRoadAccidentDocumentsUploadFragment {
            return CymeLioRoadAccidentDocumentsUploadFragment().apply {
                arguments = bundleOf(
                    ARG_DOCUMENTS_UPLOAD to Cbor.encodeToByteArray(
                        CymeLioStepData.DocumentsUpload.serializer(),
                        documentsUpload,
                    ),
                )
            }
        }

        /**
         * Hilt view models receive the fragment arguments in their SavedStateHandle, so the view
         * model can decode the step data under the same key. It throws if the key is missing.
         */
        fun SavedStateHandle.getDocumentsUpload(): CymeLioStepData.DocumentsUpload {
            val byteArray = requireNotNull(get<ByteArray>(ARG_DOCUMENTS_UPLOAD))
            return Cbor.decodeFromByteArray(
                CymeLioStepData.DocumentsUpload.serializer(),
                byteArray,
            )
        }
    }
}
