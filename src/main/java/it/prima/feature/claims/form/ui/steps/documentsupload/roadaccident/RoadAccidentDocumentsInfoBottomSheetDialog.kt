/*
 * Shows a bottom sheet about road-accident documents and hands one of two Document values back to
 * its host. newInstance stores an optional CAI document, a required complaint document and a
 * counterpart flag in the arguments, with each document encoded as ProtoBuf bytes. Lazy properties
 * decode them on first use. The download button returns the CAI document and the close button
 * returns the complaint document, both under one fragment result key. The FragmentManager
 * extension decodes that result for the caller, and onResume reports a screen name to the tracker.
 */
package it.prima.feature.claims.form.ui.steps.documentsupload.roadaccident

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LifecycleOwner
import dagger.hilt.android.AndroidEntryPoint
import it.prima.R
import it.prima.domain.documents.Document
import it.prima.feature.claims.impl.databinding.CymeLioDocumentsInfoDialogBinding
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import common.FragmentViewBindingDelegate
import common.ScreenTracker
import javax.inject.Inject
import kotlinx.serialization.protobuf.ProtoBuf

@AndroidEntryPoint(BottomSheetDialogFragment::class)
class RoadAccidentDocumentsInfoBottomSheetDialog : Hilt_RoadAccidentDocumentsInfoBottomSheetDialog() {

    @Inject
    internal lateinit var screenTracker: ScreenTracker

    /**
     * Null when no CAI bytes were stored, which newInstance does for a null caiDocument; that null
     * hides the download button and picks the tracking label.
     */
    private val caiDocument: Document? by lazy(LazyThreadSafetyMode.NONE) {
        arguments?.getByteArray(EXTRA_CAI_DOCUMENT)?.let {
            ProtoBuf.decodeFromByteArray(Document.serializer(), it)
        }
    }

    /**
     * Read only from sendComplaintResult, so a missing extra throws only when the close button is
     * tapped, not when the dialog opens.
     */
    private val claimComplaintDocument: Document by lazy(LazyThreadSafetyMode.NONE) {
        arguments?.getByteArray(EXTRA_CLAIM_COMPLAINT_DOCUMENT)?.let {
            ProtoBuf.decodeFromByteArray(Document.serializer(), it)
        }
            ?: throw IllegalArgumentException("DocumentsInfoBottomSheetDialog require an EXTRA_CLAIM_COMPLAINT_DOCUMENT to be set!")
    }

    /**
     * Bundle.getBoolean returns false for an absent key, so this throws only when arguments itself
     * is null.
     */
    private val contactCounterpart: Boolean by lazy(LazyThreadSafetyMode.NONE) {
        arguments?.getBoolean(EXTRA_CONTACT_COUNTERPART)
            ?: throw IllegalArgumentException("DocumentsInfoBottomSheetDialog require an EXTRA_CLAIM_COMPLAINT_DOCUMENT to be set!")
    }

    private val binding by FragmentViewBindingDelegate(this, CymeLioDocumentsInfoDialogBinding::bind)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View = inflater.inflate(R.layout.claims_form_documents_info_dialog, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The visibility check and the listener below both key off caiDocument, so a hidden button
        // never has a click handler.
        binding.downloadButton.isVisible = caiDocument != null
        caiDocument?.let { document ->
            binding.downloadButton.setOnClickListener { sendCaiResult(document) }
        }
        binding.closeButton.setOnClickListener { sendComplaintResult() }
    }

    override fun onResume() {
        super.onResume()

        // This runs on every resume, so the screen is tracked again each time the dialog comes
        // back to the foreground.
        val tracker = screenTracker
        val document = caiDocument
        val counterpart = contactCounterpart
        tracker.track(
            when {
                // A missing CAI document wins over the counterpart flag. For example, a CAI
                // document with contactCounterpart false falls through to the else label.
                document == null -> "Claim - Form - Upload Documents - Bottom Sheets - download documents - Card"
                counterpart -> "Form - Upload Documents - Bottom Sheets - download documents - two or + vehicles - No Card"
                else -> "Form - Upload Documents - Bottom Sheets - download documents - two or + vehicles - Card"
            },
        )
    }

    companion object {

        private const val RESULT_FRAGMENT_KEY = "documents_info_bottom_sheet_dialog_fragment_result"
        private const val RESULT_EXTRA_DOCUMENT = "documents_info_bottom_sheet_dialog_fragment_result_extra"
        private const val EXTRA_CAI_DOCUMENT = "documents_info_bottom_sheet_dialog_extra_cai_document"
        private const val EXTRA_CLAIM_COMPLAINT_DOCUMENT = "documents_info_bottom_sheet_dialog_extra_claim_complaint_document"
        private const val EXTRA_CONTACT_COUNTERPART = "documents_info_bottom_sheet_dialog_extra_contact_counterpart"

        fun newInstance(caiDocument: Document?, claimComplaintDocument: Document, contactCounterpart: Boolean) =
            RoadAccidentDocumentsInfoBottomSheetDialog().apply {
                // A null CAI document is stored as a null value under its key, which caiDocument
                // later reads back as null.
                arguments = bundleOf(
                    EXTRA_CAI_DOCUMENT to caiDocument?.let { ProtoBuf.encodeToByteArray(Document.serializer(), it) },
                    EXTRA_CLAIM_COMPLAINT_DOCUMENT to ProtoBuf.encodeToByteArray(Document.serializer(), claimComplaintDocument),
                    EXTRA_CONTACT_COUNTERPART to contactCounterpart,
                )
            }

        // Delivers the document chosen in the dialog to [onResult].
        fun FragmentManager.setFragmentResultListener(owner: LifecycleOwner, onResult: (Document) -> Unit) {
            // This must be registered on the same FragmentManager the dialog uses as
            // parentFragmentManager, because results are matched by key on that manager.
            setFragmentResultListener(RESULT_FRAGMENT_KEY, owner) { _, bundle ->
                val result = requireNotNull(bundle.getByteArray(RESULT_EXTRA_DOCUMENT)).let {
                    ProtoBuf.decodeFromByteArray(Document.serializer(), it)
                }
                onResult(result)
            }
        }

        /**
         * Uses the same key as sendComplaintResult, so the listener can tell the two buttons apart
         * only by the document it receives. The dialog is not dismissed here.
         */
        private fun RoadAccidentDocumentsInfoBottomSheetDialog.sendCaiResult(caiDocument: Document) {
            val bundle = bundleOf(
                RESULT_EXTRA_DOCUMENT to ProtoBuf.encodeToByteArray(Document.serializer(), caiDocument),
            )
            parentFragmentManager.setFragmentResult(RESULT_FRAGMENT_KEY, bundle)
        }

        /**
         * The complaint document is first decoded from the arguments and then re-encoded for the
         * result bundle.
         */
        private fun RoadAccidentDocumentsInfoBottomSheetDialog.sendComplaintResult() {
            val bundle = bundleOf(
                RESULT_EXTRA_DOCUMENT to ProtoBuf.encodeToByteArray(Document.serializer(), claimComplaintDocument),
            )
            parentFragmentManager.setFragmentResult(RESULT_FRAGMENT_KEY, bundle)
        }
    }
}
