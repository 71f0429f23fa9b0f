package common

import android.content.pm.PackageManager
import android.net.Uri
import androidx.activity.result.ActivityResultCaller
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.FileProvider
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import java.io.File
import o.DocumentPickerBottomSheet

/**
 * Lets the user add files to a document through Android's own pickers: the options sheet
 * ([DocumentPickerBottomSheet]) offers a photo from the camera, images from the gallery
 * (ACTION_GET_CONTENT) or a PDF (ACTION_OPEN_DOCUMENT); each choice is handed to its listener.
 * Made while its activity or fragment is created, as its result launchers must be registered then.
 */
class DocumentPicker private constructor(
    caller: ActivityResultCaller,
    private val host: () -> FragmentActivity,
    private val fragmentManager: () -> FragmentManager,
) : DocumentPickerBottomSheet.Listener {
    constructor(activity: FragmentActivity) : this(activity, { activity }, { activity.supportFragmentManager })

    /** A fragment's picker: its launchers are the fragment's, its options sheet the fragment's child. */
    constructor(fragment: Fragment) : this(fragment, { fragment.requireActivity() }, { fragment.childFragmentManager })

    private var onImagesPicked: (List<Uri>) -> Unit = {}
    private var onPhotoTaken: (Uri) -> Unit = {}
    private var onPdfPicked: (Uri) -> Unit = {}
    private var onPhotoPickerClicked: () -> Unit = {}
    private var onPdfPickerClicked: () -> Unit = {}
    private var allowMultiple = false

    /** The file that the camera writes the photo to, while it is open. */
    private var pendingPhoto: Uri? = null

    private val singleImage = caller.registerForActivityResult(ActivityResultContracts.GetContent()) { uri ->
        uri?.let { onImagesPicked(listOf(it)) }
    }
    private val multipleImages = caller.registerForActivityResult(ActivityResultContracts.GetMultipleContents()) { uris ->
        if (uris.isNotEmpty()) onImagesPicked(uris)
    }
    private val pdf = caller.registerForActivityResult(ActivityResultContracts.OpenDocument()) { uri ->
        uri?.let { onPdfPicked(it) }
    }
    private val photo = caller.registerForActivityResult(ActivityResultContracts.TakePicture()) { taken ->
        val uri = pendingPhoto
        pendingPhoto = null
        if (taken && uri != null) onPhotoTaken(uri)
    }

    fun setOnImagesPicked(listener: (List<Uri>) -> Unit) {
        onImagesPicked = listener
    }

    fun setOnPhotoTaken(listener: (Uri) -> Unit) {
        onPhotoTaken = listener
    }

    fun setOnPdfPicked(listener: (Uri) -> Unit) {
        onPdfPicked = listener
    }

    /** Called when the camera is chosen in the options sheet. */
    fun setOnPhotoPickerClicked(listener: () -> Unit) {
        onPhotoPickerClicked = listener
    }

    /** Called when a PDF is chosen in the options sheet. */
    fun setOnPdfPickerClicked(listener: () -> Unit) {
        onPdfPickerClicked = listener
    }

    /** Shows the options sheet; the camera is offered only where the device has one. */
    fun open(isPdfAllowed: Boolean, allowMultiple: Boolean, description: String, title: String?) {
        this.allowMultiple = allowMultiple
        val hasCamera = host().packageManager.hasSystemFeature(PackageManager.FEATURE_CAMERA_ANY)
        DocumentPickerBottomSheet.newInstance(isPdfAllowed, true, hasCamera, description, title)?.apply {
            listeners.add(this@DocumentPicker)
            show(fragmentManager(), "document_picker")
        }
    }

    override fun onPdfClick() {
        onPdfPickerClicked()
        pdf.launch(arrayOf("application/pdf"))
    }

    override fun onGalleryClick() = (if (allowMultiple) multipleImages else singleImage).launch("image/*")

    override fun onCameraClick() {
        onPhotoPickerClicked()
        val activity = host()
        val file = File(activity.cacheDir, "photo_${System.currentTimeMillis()}.jpg")
        val uri = FileProvider.getUriForFile(activity, activity.packageName + ".fileprovider", file)
        pendingPhoto = uri
        photo.launch(uri)
    }
}
