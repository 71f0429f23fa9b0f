package o

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import it.prima.R
import common.FragmentViewBindingDelegate
import kotlin.LazyThreadSafetyMode.NONE

/**
 * A basic bottom sheet with choice of document selection.
 *
 * The sheet respects the visibility of each button and show only the visible ones. If no option is
 * allowed then a null instance is returned as invalid choice.
 *
 * Clients with intent to interact with this component should implement [Listener] interface to
 * detect different choice. The listener is taken from the [Context] or, failing that, from the
 * parent fragment.
 */
class DocumentPickerBottomSheet : BottomSheetDialogFragment() {

    /**
     * Every click notifies all listeners in the order they were added. Callers may also add
     * listeners directly.
     */
    val listeners: MutableList<Listener> = mutableListOf()

    /**
     * A missing argument, or no arguments at all, leaves the option shown.
     */
    private val allowPdf: Boolean by lazy(NONE) {
        arguments?.getBoolean(
            "allow_pdf",
            true,
        ) ?: true
    }

    private val allowGallery: Boolean by lazy(NONE) {
        arguments?.getBoolean(
            "allow_gallery",
            true,
        ) ?: true
    }

    private val allowCamera: Boolean by lazy(NONE) {
        arguments?.getBoolean(
            "allow_camera",
            true,
        ) ?: true
    }

    /**
     * When this is null, onViewCreated keeps the layout's own description text, and the same goes
     * for title.
     */
    private val descriptionMessage: String? by lazy(NONE) {
        arguments?.getString("description_message")
    }

    private val title: String? by lazy(NONE) {
        arguments?.getString("title")
    }

    /**
     * Binds the view inflated in onCreateView, so it is only usable while that view exists.
     */
    private val binding by FragmentViewBindingDelegate(this, BottomSheetDocumentPickerBinding::bind)

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The host context wins. The parent fragment is used only when the context is not a
        // Listener, and at most one listener is added here.
        val listener = context as? Listener ?: parentFragment as? Listener
        if (listener != null) {
            listeners.add(listener)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View = inflater.inflate(R.layout.bottom_sheet_document_picker, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(binding) {
            // The whole PDF group is hidden, not just its button.
            pdfGroup.isVisible = allowPdf
            galleryButton.isVisible = allowGallery
            cameraButton.isVisible = allowCamera
            descriptionMessage?.let { descriptionText.text = it }
            title?.let {
                titleText.text = it
            }
            // Listeners run before the dismiss call.
            pdfButton.setOnClickListener {
                listeners.forEach(Listener::onPdfClick)
                this@DocumentPickerBottomSheet.dismiss()
            }
            galleryButton.setOnClickListener {
                listeners.forEach(Listener::onGalleryClick)
                this@DocumentPickerBottomSheet.dismiss()
            }
            cameraButton.setOnClickListener {
                listeners.forEach(Listener::onCameraClick)
                this@DocumentPickerBottomSheet.dismiss()
            }
        }
    }

    /** Defines the interface to interact with the component. */
    interface Listener {
        fun onPdfClick()

        fun onGalleryClick()

        fun onCameraClick()
    }

    companion object {
        /**
         * Creates a new instance.
         *
         * @param allowPdf display PDF selection
         * @param allowGallery display gallery selection
         * @param allowCamera display camera selection
         * @param descriptionMessage description message
         * @param title optional title
         * @return instance of [DocumentPickerBottomSheet] if at least one of the [allowPdf],
         *   [allowGallery] or [allowCamera] flags is true. null otherwise.
         */
        fun newInstance(
            allowPdf: Boolean,
            allowGallery: Boolean,
            allowCamera: Boolean,
            descriptionMessage: String,
            title: String?,
        ): DocumentPickerBottomSheet? {
            // Returning null here means an empty sheet is never built.
            if (!allowPdf && !allowGallery && !allowCamera) return null
            return DocumentPickerBottomSheet().apply {
                // Options travel as arguments so the platform can restore them when it recreates
                // the fragment. A null title is stored as null and reads back as null.
                arguments = bundleOf(
                    "allow_pdf" to allowPdf,
                    "allow_gallery" to allowGallery,
                    "allow_camera" to allowCamera,
                    "description_message" to descriptionMessage,
                    "title" to title,
                )
            }
        }
    }
}
