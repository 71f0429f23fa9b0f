/*
 * Shows a bottom sheet offering camera, gallery or PDF upload, then launches the matching intent
 * and hands results to listener sets held by the providers. The picker observes its lifecycle
 * owner: on create it re-attaches itself to any sheet already in the fragment manager, and on
 * destroy it detaches and clears the option-click listeners. The mode chosen in showPicker is kept
 * in allowMultiple, saved through the SavedStateRegistry and read again when the image option is
 * clicked. The camera path asks for permissions in a lifecycle coroutine, creates the target file
 * on the dispatcher, grants write access to camera apps and launches a chooser.
 */
package o

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Environment
import android.provider.MediaStore
import android.view.View
import android.widget.TextView
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.savedstate.SavedStateRegistry
import com.google.android.material.snackbar.Snackbar
import it.prima.R
import java.io.File
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class DocumentPicker(
    private val lifecycleOwner: LifecycleOwner,
    activity: SavedStateOwner,
    private val fragmentManager: FragmentManager,
    private val rootView: View,
    private val cameraFileCreator: CameraFileCreator,
    private val fileHelper: FileHelper,
    private val intentProvider: IntentProvider,
    private val pdfIntentProvider: PdfIntentProvider,
    private val cameraIntentProvider: CameraIntentProvider,
    private val imagePicker: ImagePicker,
    private val dispatcher: PickerDispatcher,
    private val analytics: Analytics,
    private val permissionChecker: PermissionChecker,
) :
    DefaultLifecycleObserver,
    DocumentPickerContract,
    PickerBottomSheet.Listener,
    SavedStateRegistry.SavedStateProvider {

    /**
     * Picks multiPickLauncher over singlePickLauncher in onImageClicked; it is written in
     * showPicker and restored in init, so it still matches the launcher that was checked when the
     * sheet was built.
     */
    private var allowMultiple = false

    /**
     * Each of these three sets is run before its option's action. All three are emptied in
     * onDestroy, so callers must add their listeners again for a new lifecycle.
     */
    val pickListeners: MutableSet<() -> Unit> = mutableSetOf()
    val cameraListeners: MutableSet<() -> Unit> = mutableSetOf()
    val fileListeners: MutableSet<() -> Unit> = mutableSetOf()

    private val savedStateRegistry = activity.savedStateRegistry

    private fun trackUploadOption(option: String) =
        analytics.trackEvent("tap_upload_option_dialog", Pair("upload_option", option))

    init {
        // The sheet listener is attached on create and detached on destroy
        lifecycleOwner.lifecycle.addObserver(this)

        // State preservation for allowMultiple
        savedStateRegistry.unregisterSavedStateProvider("document_picker_state_key")

        // Registering a key that is already registered throws IllegalArgumentException. The
        // unregister call above removes any provider an earlier instance left under this key.
        savedStateRegistry.registerSavedStateProvider("document_picker_state_key", this)

        // Returns null when nothing was saved, which leaves allowMultiple false. The consumed
        // bundle is removed from the registry, and the owner's saved state must already be
        // restored before this call.
        savedStateRegistry.consumeRestoredStateForKey("document_picker_state_key")
            ?.apply { allowMultiple = getBoolean("is_multiple_images_selection_allowed") }
    }

    /**
     * Called by the registry when the owner saves its state; the key written here is the one init
     * reads back.
     */
    override fun saveState(): Bundle {
        val bundle = Bundle()
        bundle.putBoolean("is_multiple_images_selection_allowed", allowMultiple)
        return bundle
    }

    /**
     * A sheet found by tag was not created by this instance, so without this call its clicks would
     * reach nothing.
     */
    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)
        (fragmentManager.findFragmentByTag("picker_bottom_sheet") as? PickerBottomSheet)?.apply {
            addListener(this@DocumentPicker)
        }
    }

    /**
     * Removing this from the sheet keeps it from calling a destroyed picker. The result listeners
     * added to the providers are not cleared here.
     */
    override fun onDestroy(owner: LifecycleOwner) {
        super.onDestroy(owner)
        (fragmentManager.findFragmentByTag("picker_bottom_sheet") as? PickerBottomSheet)?.removeListener(this)
        pickListeners.clear()
        cameraListeners.clear()
        fileListeners.clear()
    }

    /**
     * Any sheet already showing is dismissed first, so at most one sheet carries the tag. Each
     * option is offered only if an app can handle its intent; PDF also needs the caller's flag.
     */
    override fun showPicker(isDocumentPickerAllowed: Boolean, allowMultiple: Boolean, imageButtonText: String, pdfButtonText: String) {
        // Remove previous fragment if exists
        (fragmentManager.findFragmentByTag("picker_bottom_sheet") as? PickerBottomSheet)?.dismiss()

        // Set before the sheet is built so the image intent checked below uses the same launcher
        // that onImageClicked will use.
        this.allowMultiple = allowMultiple
        val canPickDocuments = isDocumentPickerAllowed &&
            PdfIntentProvider.createPdfIntent().queryActivities(pdfIntentProvider.context.packageManager).isNotEmpty()
        PickerBottomSheet.newInstance(
            isDocumentPickerAllowed = canPickDocuments,
            isImagePickingAllowed = imagePicker.resolver.canResolve(
                (if (allowMultiple) imagePicker.multiPickLauncher else imagePicker.singlePickLauncher)
                    .contract
                    .createIntent(imagePicker.context, imagePicker.launchInput),
            ),
            isCameraCaptureAllowed = cameraIntentProvider.hasCamera(),
            imageButtonText = imageButtonText,
            pdfButtonText = pdfButtonText,
        )
            ?.apply {
                addListener(this@DocumentPicker)
                show(fragmentManager, "picker_bottom_sheet")
            }
            ?: let {
                // Reached when newInstance returns null; the user only sees a generic error.
                ErrorLogger.logError(IllegalStateException("User has no camera, gallery or pdf picker app. What kind of device is this?"))
                Snackbar.make(rootView, rootView.resources.getText(R.string.error_generic), Snackbar.LENGTH_LONG).show()
            }
    }

    /**
     * Result listeners are stored on the providers themselves, not on this picker.
     */
    override fun addOnImagesPickedListener(listener: (List<Uri>) -> Unit) {
        imagePicker.resultCallbacks.add(listener)
    }

    override fun addOnPhotoTakenListener(listener: (Uri) -> Unit) {
        cameraIntentProvider.listeners.add(listener)
    }

    override fun addOnFilePickedListener(listener: (Uri) -> Unit) {
        pdfIntentProvider.listeners.add(listener)
    }

    override fun onCameraClicked() {
        trackUploadOption("camera")
        cameraListeners.forEach { it() }
        // The coroutine belongs to the owner's lifecycleScope, so it is cancelled if the owner is
        // destroyed while the permission request is pending.
        lifecycleOwner.lifecycleScope.launch {
            val permissionsResult = PermissionUtils.requestCameraPermissions(permissionChecker)
            if (PermissionResults.allGranted(permissionsResult)) {
                openCamera()
            } else {
                // Only permanent denials can no longer be asked again, so the settings are offered instead
                val onlyPermanentDenials = permissionsResult.all {
                    // Checked per result: [Granted, Denied.Permanently] gives false because
                    // Granted is not Denied, so the retry action is offered rather than settings.
                    it is PermissionResult.Denied && it is PermissionResult.Denied.Permanently
                }
                val snackbar = Snackbar.make(rootView, rootView.resources.getText(R.string.document_picker_camera_permission_denied_error_message), Snackbar.LENGTH_LONG)
                if (onlyPermanentDenials) {
                    // If intentProvider.canRequest() is false, the snackbar shows with no action
                    // at all.
                    snackbar.addConditionalAction(::openAppSettings)
                } else {
                    // The action asks for the camera permissions again through
                    // startPermissionCheck.
                    snackbar.addAction(::startPermissionCheck)
                }
                snackbar
                    .limitMaxLines()
                    .show()
            }
        }
    }

    override fun onImageClicked() {
        trackUploadOption("pic")
        pickListeners.forEach { it() }
        (if (allowMultiple) imagePicker.multiPickLauncher else imagePicker.singlePickLauncher)
            .apply {
                // Repeats the check from showPicker, since the sheet can outlive the moment its
                // options were checked; the throw reaches the click caller.
                if (!imagePicker.resolver.canResolve(contract.createIntent(imagePicker.context, imagePicker.launchInput))) {
                    throw IllegalStateException("This device can't pick images.")
                }
            }
            .launch(imagePicker.launchInput)
    }

    override fun onFileClicked() {
        trackUploadOption("file")
        fileListeners.forEach { it() }
        pdfIntentProvider.run {
            // Same idea as the image check: a PDF handler is required again at click time.
            if (PdfIntentProvider.createPdfIntent().queryActivities(context.packageManager).isEmpty()) {
                throw IllegalStateException("This device can't pick a PDF file.")
            }
            launcher.launch(
                Intent
                    .createChooser(
                        PdfIntentProvider.createPdfIntent(),
                        context.getString(R.string.action_pick_documents_from),
                    ),
            )
        }
    }

    override fun addOnImageOptionClickedListener(listener: () -> Unit) {
        pickListeners.add(listener)
    }

    override fun addOnCameraOptionClickedListener(listener: () -> Unit) {
        cameraListeners.add(listener)
    }

    override fun addOnFileOptionClickedListener(listener: () -> Unit) {
        fileListeners.add(listener)
    }

    /**
     * External app-specific Pictures is preferred when storage is mounted. A null from
     * ensureDirectory there falls back to filesDir/Pictures, and a null from both ends in the
     * snackbar below.
     */
    private suspend fun openCamera() {
        val filesDir = (
            if (Environment.getExternalStorageState() == Environment.MEDIA_MOUNTED) {
                fileHelper.context.getExternalFilesDir(Environment.DIRECTORY_PICTURES)
            } else {
                null
            }
            )
            ?.let { FileHelper.ensureDirectory(it) }
            ?: FileHelper.ensureDirectory(File("${fileHelper.context.filesDir.absolutePath}/${Environment.DIRECTORY_PICTURES}"))

        filesDir ?: return Snackbar.make(
            rootView,
            rootView.resources.getText(R.string.document_picker_camera_can_not_create_file),
            Snackbar.LENGTH_LONG,
        ).limitMaxLines().show()
        // createImageFile runs on the injected dispatcher; the code after it resumes on the
        // lifecycleScope context.
        val uri = withContext(dispatcher) {
            cameraFileCreator.createImageFile(
                filesDir,
            )
        }
        cameraIntentProvider.run {
            // Checked after the file is made, so a device without a camera gets an exception
            // inside this coroutine.
            if (!hasCamera()) {
                throw IllegalStateException("This device can't take photos.")
            }
            // Stored on the provider before launching, so it is set before any capture result can
            // come back.
            pendingUri = uri

            val takePictureIntent = CameraIntentProvider.createImageCaptureIntent()
                .putExtra(MediaStore.EXTRA_OUTPUT, uri)

            // The chooser hides which app will write to the EXTRA_OUTPUT uri, so write permission
            // is granted to every activity that handles the capture intent.
            takePictureIntent
                .queryActivities(context.packageManager)
                .forEach { resolveInfo ->
                    context.grantUriPermission(resolveInfo.activityInfo.packageName, uri, Intent.FLAG_GRANT_WRITE_URI_PERMISSION)
                }

            launcher.launch(
                Intent
                    .createChooser(
                        takePictureIntent,
                        context.getString(R.string.action_take_photo_with),
                    ),
            )
        }
    }

    private fun Snackbar.limitMaxLines() = also {
        // Raises the Material snackbar text limit to five lines so long permission messages are
        // not cut short.
        it.view.findViewById<TextView>(R.id.snackbar_text).maxLines = 5
    }

    private fun Snackbar.addConditionalAction(action: () -> Unit) = also {
        if (intentProvider.canRequest()) {
            addAction(action)
        }
    }

    private fun Snackbar.addAction(action: () -> Unit) = also {
        it.setAction(R.string.document_picker_camera_permission_denied_error_message_action) { action() }
    }

    private fun startPermissionCheck() {
        lifecycleOwner.lifecycleScope.launch {
            PermissionUtils.requestCameraPermissions(permissionChecker)
        }
    }

    /**
     * Does nothing if no activity can handle the settings intent.
     */
    private fun openAppSettings() {
        val intent = intentProvider.appSettingsIntent()
        if (intent.queryActivities(intentProvider.packageManager).isNotEmpty()) {
            intentProvider.activity.startActivity(intent)
        }
    }

    companion object
}
