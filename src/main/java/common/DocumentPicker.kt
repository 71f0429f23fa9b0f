package common

import android.content.pm.PackageManager
import android.net.Uri
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.FileProvider
import androidx.fragment.app.FragmentActivity
import java.io.File
import o.DocumentPickerBottomSheet

/**
 * Lets the user add files to a document through Android's own pickers: the options sheet
 * ([DocumentPickerBottomSheet]) offers a photo from the camera, images from the gallery
 * (ACTION_GET_CONTENT) or a PDF (ACTION_OPEN_DOCUMENT); each choice is handed to its listener.
 * Made while [activity] is created, as its result launchers must be registered then.
 */
class DocumentPicker(private val activity: FragmentActivity) : DocumentPickerBottomSheet.Listener {
    private var onImagesPicked: (List<Uri>) -> Unit = {}
    private var onPhotoTaken: (Uri) -> Unit = {}
    private var onPdfPicked: (Uri) -> Unit = {}
    private var allowMultiple = false

    /** The file that the camera writes the photo to, while it is open. */
    private var pendingPhoto: Uri? = null

    private val singleImage = activity.registerForActivityResult(ActivityResultContracts.GetContent()) { uri ->
        uri?.let { onImagesPicked(listOf(it)) }
    }
    private val multipleImages = activity.registerForActivityResult(ActivityResultContracts.GetMultipleContents()) { uris ->
        if (uris.isNotEmpty()) onImagesPicked(uris)
    }
    private val pdf = activity.registerForActivityResult(ActivityResultContracts.OpenDocument()) { uri ->
        uri?.let { onPdfPicked(it) }
    }
    private val photo = activity.registerForActivityResult(ActivityResultContracts.TakePicture()) { taken ->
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

    /** Shows the options sheet; the camera is offered only where the device has one. */
    fun open(isPdfAllowed: Boolean, allowMultiple: Boolean, description: String, title: String?) {
        this.allowMultiple = allowMultiple
        val hasCamera = activity.packageManager.hasSystemFeature(PackageManager.FEATURE_CAMERA_ANY)
        DocumentPickerBottomSheet.newInstance(isPdfAllowed, true, hasCamera, description, title)?.apply {
            listeners.add(this@DocumentPicker)
            show(this@DocumentPicker.activity.supportFragmentManager, "document_picker")
        }
    }

    override fun onPdfClick() = pdf.launch(arrayOf("application/pdf"))

    override fun onGalleryClick() = (if (allowMultiple) multipleImages else singleImage).launch("image/*")

    override fun onCameraClick() {
        val file = File(activity.cacheDir, "photo_${System.currentTimeMillis()}.jpg")
        val uri = FileProvider.getUriForFile(activity, activity.packageName + ".fileprovider", file)
        pendingPhoto = uri
        photo.launch(uri)
    }
}
