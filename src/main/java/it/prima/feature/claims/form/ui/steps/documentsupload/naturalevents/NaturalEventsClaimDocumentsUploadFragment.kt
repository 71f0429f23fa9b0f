/*
 * Renders the natural-events documents step from the view model's state and sends every user
 * action back as an event, so the fragment holds no form data of its own. Each state emission
 * rebuilds the document list from scratch and shows or hides the progress dialogs. One-shot
 * requests (the picker sheet, a snackbar) are handled by acting and then at once sending a
 * dismissal event, so the next render does not repeat them. Files come from the document picker,
 * whose callbacks are registered in onViewCreated. The step's data reaches the view model as CBOR
 * bytes in the fragment arguments.
 */
package it.prima.feature.claims.form.ui.steps.documentsupload.naturalevents

import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.lifecycleScope
import com.google.android.material.snackbar.Snackbar
import common.BaseFragment
import common.DocumentPicker
import common.LoadingDialog
import common.NaturalEventsDocumentsUploadEvent as ViewEvent
import common.UploadingDialog
import common.showUploadingDialog
import dagger.hilt.android.AndroidEntryPoint
import it.prima.R
import it.prima.feature.claims.form.attachments.ClaimDossierAttachmentType
import it.prima.feature.claims.form.model.CymeLioStepData
import it.prima.feature.claims.form.ui.steps.documentsupload.roadaccident.CymeLioRoadAccidentDocumentsUploadFragmentModule
import it.prima.feature.claims.form.ui.steps.documentsupload.roadaccident.ProgressOverlayState
import it.prima.ui.dynamiclist.DynamicListItem
import it.prima.ui.dynamiclist.DynamicListLayout
import javax.inject.Inject
import javax.inject.Named
import javax.inject.Provider
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.serialization.cbor.Cbor

/**
 * The natural-events claim's documents step: each document of the dossier takes files from the
 * document picker, uploaded at once; a mandatory one without files shows its error on "Avanti".
 */
@AndroidEntryPoint(BaseFragment::class)
class NaturalEventsClaimDocumentsUploadFragment :
    Hilt_NaturalEventsClaimDocumentsUploadFragment(R.layout.fragment_natural_events_claim_documents_upload) {

    /**
     * The picker comes from the binding named by the road accident module. The Provider defers
     * creating it until documentPicker is first read.
     */
    @Inject
    @field:Named(CymeLioRoadAccidentDocumentsUploadFragmentModule.FRAGMENT_PICKER)
    lateinit var documentPickerProvider: Provider<DocumentPicker>

    private val viewModel: NaturalEventsClaimDocumentsUploadViewModel by viewModels()

    /**
     * An unsynchronised lazy, read here only from main-thread code. The first read, in
     * onViewCreated, creates the picker and registers its listeners.
     */
    private val documentPicker: DocumentPicker by lazy(LazyThreadSafetyMode.NONE) { documentPickerProvider.get() }

    /**
     * Non-null while the help dialog is showing. It stops each re-render from stacking a second
     * dialog, and the dialog's own dismiss listener clears it.
     */
    private var helpDialog: AlertDialog? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Collected in the view lifecycle's scope, so collection stops when the view is destroyed
        // and starts again with the next view.
        viewModel.viewState.onEach(::renderViewState).launchIn(viewLifecycleOwner.lifecycleScope)
        view.requireViewById<View>(R.id.naturalEventsDocumentsInfo).setOnClickListener { viewModel.onEvent(ViewEvent.OnHelpClicked) }
        // Only the first picked image URI is forwarded, which matches allowMultiple = false when
        // the picker is opened.
        documentPicker.setOnImagesPicked { uris: List<Uri> -> viewModel.onEvent(ViewEvent.OnImageFilePicked(uris.first())) }
        documentPicker.setOnPhotoTaken { viewModel.onEvent(ViewEvent.OnPhotoFilePicked(it)) }
        documentPicker.setOnPdfPicked { viewModel.onEvent(ViewEvent.OnPdfFilePicked(it)) }
        documentPicker.setOnPhotoPickerClicked { viewModel.onEvent(ViewEvent.OnPhotoSourceClicked) }
        documentPicker.setOnPdfPickerClicked { viewModel.onEvent(ViewEvent.OnFileSourceClicked) }
    }

    /**
     * The dismiss listener is removed before dismissing, so tearing down the view does not send
     * OnHelpDismissed. The state then still asks for the dialog, and a later render on a new view
     * shows it again.
     */
    override fun onDestroyView() {
        helpDialog?.setOnDismissListener(null)
        helpDialog?.dismiss()
        helpDialog = null
        super.onDestroyView()
    }

    private fun renderViewState(viewState: ViewState) {
        // All rows are removed and re-added on every state, so a change to one document rebuilds
        // every document's list and error text.
        val container = requireView().requireViewById<LinearLayout>(R.id.naturalEventsDocumentsList)
        container.removeAllViews()
        viewState.documents.forEach { document ->
            val type = ClaimDossierAttachmentType.NaturalEvents.valueOf(document.type)
            // The empty and the filled action both send the same event carrying this document's
            // type, so tapping either one tells the view model which document the next picked file
            // belongs to.
            container.addView(DynamicListLayout(requireContext()).apply {
                bind(
                    DynamicListLayout.ListState(
                        title = getString(titleOf(type)),
                        subtitle = getString(
                            if (document.isMandatory) R.string.claims_form_documents_upload_mandatory
                            else R.string.claims_form_documents_upload_optional,
                        ),
                        hasSearch = false,
                        items = document.attachments.map { attachment -> attachmentItem(attachment) },
                        emptyAction = { viewModel.onEvent(ViewEvent.OnAttachmentTypeSelected(type)) },
                        filledAction = { viewModel.onEvent(ViewEvent.OnAttachmentTypeSelected(type)) },
                    ),
                )
            })
            // Each document's error text is always added right after its list and only toggled
            // visible. It shows when the document's type name is among mandatoryDocumentErrors.
            container.addView(TextView(requireContext()).apply {
                setText(R.string.claims_form_natural_events_documents_upload_mandatory_error)
                setTextColor(Color.rgb(0xC6, 0x28, 0x28))
                isVisible = document.type in viewState.mandatoryDocumentErrors
            })
        }

        // GONE hides both overlays, since the fragment does not track which one was shown.
        when (viewState.state) {
            ProgressOverlayState.GONE -> {
                LoadingDialog.hideLoading(childFragmentManager)
                UploadingDialog.dismiss(childFragmentManager)
            }
            ProgressOverlayState.UPLOADING -> showUploadingDialog(
                this,
                title = getString(R.string.claims_form_documents_upload_dialog_title),
                message = getString(R.string.claims_form_documents_upload_dialog_message),
            )
            ProgressOverlayState.DELETING -> LoadingDialog.showLoading(childFragmentManager, false)
        }

        // The picker is opened, and the flag is cleared at once by
        // OnAttachmentSourceSheetDismissed; without that event, every later state would open the
        // picker again.
        if (viewState.isAttachmentSourceSheetVisible) {
            documentPicker.open(
                isPdfAllowed = true,
                allowMultiple = false,
                description = getString(R.string.claims_form_documents_upload_picker_description),
                title = getString(R.string.claims_form_documents_upload_picker_title),
            )
            viewModel.onEvent(ViewEvent.OnAttachmentSourceSheetDismissed)
        }

        (viewState.snackbar as? SnackbarState.Message)?.let {
            // OnSnackbarDismissed is sent right after show(), not when the snackbar actually
            // disappears, so the same message is not shown again on the next render.
            Snackbar.make(requireView(), it.message, Snackbar.LENGTH_LONG).show()
            viewModel.onEvent(ViewEvent.OnSnackbarDismissed)
        }

        // Both checks are needed: the state says the dialog should be open, and a null helpDialog
        // means none is open yet.
        if (viewState.isHelpDialogVisible && helpDialog == null) {
            helpDialog = AlertDialog.Builder(requireContext())
                .setTitle(R.string.claims_form_natural_events_documents_upload_info_title)
                .setMessage(R.string.claims_form_natural_events_documents_upload_info_description)
                .setPositiveButton(R.string.action_confirm, null)
                .setOnDismissListener {
                    helpDialog = null
                    viewModel.onEvent(ViewEvent.OnHelpDismissed)
                }
                .show()
        }
    }

    /**
     * Builds one list row for an uploaded file. Removing it first asks for confirmation, and only
     * the positive button sends the delete event with the attachment's id.
     */
    private fun attachmentItem(attachment: CymeLioStepData.NaturalEventsDocumentsUpload.Document.Attachment): DynamicListItem.Content {
        // A missing display name becomes an empty string, which is used both as the row title and
        // in the delete confirmation text.
        val name = attachment.pickedFile.displayName.orEmpty()
        return DynamicListItem.Content(
            title = name,
            removeItemCallback = {
                AlertDialog.Builder(requireContext())
                    .setMessage(getString(R.string.claims_form_documents_upload_delete_file_alert_message, name))
                    .setNegativeButton(R.string.action_cancel, null)
                    .setPositiveButton(R.string.action_confirm) { _, _ ->
                        viewModel.onEvent(ViewEvent.OnAttachmentDeleteClicked(attachment.attachmentId))
                    }.show()
            },
        )
    }

    /**
     * An exhaustive when over the enum: adding a NaturalEvents constant will not compile until it
     * gets a title here.
     */
    private fun titleOf(type: ClaimDossierAttachmentType.NaturalEvents): Int = when (type) {
        ClaimDossierAttachmentType.NaturalEvents.PREVIOUS_INSURANCE_CONTRACT ->
            R.string.claims_form_natural_events_documents_upload_previous_insurance_contract_title
        ClaimDossierAttachmentType.NaturalEvents.CURRENT_INSURANCE_CONTRACT ->
            R.string.claims_form_natural_events_documents_upload_current_insurance_contract_title
        ClaimDossierAttachmentType.NaturalEvents.DAMAGE_PHOTO ->
            R.string.claims_form_natural_events_documents_upload_damage_photo_title
    }

    companion object {
        private const val ARG_NATURAL_EVENTS_DOCUMENTS_UPLOAD = "claims_form_step_data_natural_events_documents_upload"

        /**
         * The step is stored as CBOR-encoded bytes under the shared key, and the SavedStateHandle
         * reader below decodes it with the same serializer and key.
         */
        fun newInstance(step: CymeLioStepData.NaturalEventsDocumentsUpload): NaturalEventsClaimDocumentsUploadFragment =
            NaturalEventsClaimDocumentsUploadFragment().apply {
                arguments = bundleOf(
                    ARG_NATURAL_EVENTS_DOCUMENTS_UPLOAD to Cbor.encodeToByteArray(CymeLioStepData.NaturalEventsDocumentsUpload.serializer(), step),
                )
            }

        /** viewModels() seeds the view model's SavedStateHandle with the fragment arguments. */
        fun SavedStateHandle.getNaturalEventsDocumentsUpload(): CymeLioStepData.NaturalEventsDocumentsUpload =
            Cbor.decodeFromByteArray(
                CymeLioStepData.NaturalEventsDocumentsUpload.serializer(),
                requireNotNull(get<ByteArray>(ARG_NATURAL_EVENTS_DOCUMENTS_UPLOAD)),
            )
    }
}
