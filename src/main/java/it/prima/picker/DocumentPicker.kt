/*
 * Offers a bottom sheet for adding photos or a PDF, then starts the matching picker once the sheet
 * reports which option was tapped. openPicker works out which options the device can handle, shows
 * the sheet under TAG and adds this picker as its listener. The three option callbacks below
 * record the tap, run any pending actions, then launch a gallery launcher, a PDF chooser, or a
 * coroutine that asks for camera permission and starts a camera chooser. The multiple-images flag
 * goes through the SavedStateRegistry, and onCreate reattaches this picker to a sheet that the
 * FragmentManager restored.
 */
package it.prima.picker

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Environment
import android.provider.MediaStore
import android.view.View
import android.widget.TextView
import androidx.activity.result.ActivityResultLauncher
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LifecycleOwner
import androidx.savedstate.SavedStateRegistry
import com.google.android.material.snackbar.Snackbar
import it.prima.R
import java.io.File
import o.Constraints
import o.ExternalBridgeInterface
import o.InsuranceStatus
import o.MediaSessionManager
import o.RippleContainer
import o.WebViewRenderProcessClient
import o.canAnimate
import o.convertChannelToFrequencyMhzIfSupported
import o.convertServiceWorkerSettings
import o.countDataSchemes
import o.createTextClassificationSession
import o.deserialize_TOtZYZ0
import o.equals
import o.findAll
import o.getItemAt
import o.getPendingJobReason
import o.getUserSelectedOutgoingPhoneAccount
import o.myTid
import o.removeAt
import o.resolveSystem
import o.setChronometerCountDown
import o.setCurrentYearMonth
import o.setPackageAssertionStatus
import o.vc

/**
 * Lets the user pick photos from the camera or the gallery, or a PDF file, through the [setCurrentYearMonth]
 * bottom sheet shown in the fragmentManager. Photos are taken through a camera app chooser with
 * [MediaStore.EXTRA_OUTPUT], PDFs are picked through a document app chooser.
 */
class DocumentPicker(
    private val lifecycleOwner: LifecycleOwner,
    savedStateRegistryOwner: deserialize_TOtZYZ0,
    private val fragmentManager: FragmentManager,
    private val rootView: View,
    private val photoUriProvider: getItemAt,
    private val storage: convertChannelToFrequencyMhzIfSupported,
    private val permissions: convertServiceWorkerSettings,
    @JvmField val pdfIntents: equals,
    @JvmField val cameraIntents: getUserSelectedOutgoingPhoneAccount,
    @JvmField val launchers: myTid,
    private val ioDispatcher: getPendingJobReason,
    private val analytics: Constraints,
    private val cameraPermissionRequester: WebViewRenderProcessClient
) : vc, setCurrentYearMonth.cancel, SavedStateRegistry.startPreview {

    /**
     * Read once from the owner passed in and used only by init to register this picker and read
     * back its saved state.
     */
    private val savedStateRegistry: SavedStateRegistry = savedStateRegistryOwner.savedStateRegistry
    /**
     * Set by openPicker and read later by the gallery callback. It is saved in the bundle from
     * dispatchDisplayHint and restored in init, so it stays false when there is no saved state.
     */
    private var allowMultipleImages = false

    /**
     * Each set holds actions that the matching option callback runs before it launches anything.
     * Being sets, the same instance added twice runs only once. onDestroy clears all three.
     */
    @JvmField val pendingCameraActions = mutableSetOf<createTextClassificationSession<resolveSystem>>()
    @JvmField val pendingGalleryActions = mutableSetOf<createTextClassificationSession<resolveSystem>>()
    @JvmField val pendingFileActions = mutableSetOf<createTextClassificationSession<resolveSystem>>()

    init {
        // Passes this object to the lifecycle, whose onCreate and onDestroy callbacks below attach
        // and detach the sheet listener.
        lifecycleOwner.lifecycle.cancel(this)

        // drop any provider still registered under this key before registering this one
        savedStateRegistry.cancel.cancel(STATE_KEY)
        // Makes dispatchDisplayHint the source of the bundle saved under STATE_KEY.
        savedStateRegistry.startPreview(STATE_KEY, this)
        // The lookup is null when nothing was saved, as on a first start, and then
        // allowMultipleImages keeps its default.
        savedStateRegistry.GooglePayLifecycleObserver(STATE_KEY)?.let { savedState ->
            allowMultipleImages = savedState.getBoolean(ARG_IS_MULTIPLE_IMAGES_SELECTION_ALLOWED)
        }
    }

    /**
     * When the FragmentManager has restored a sheet under TAG, this picker is added to its
     * listener collection so taps on it reach this instance. With no sheet shown, nothing happens.
     */
    override fun onCreate(owner: LifecycleOwner) {
        (fragmentManager.findFragmentByTag(TAG) as? setCurrentYearMonth)?.cancel?.add(this)
    }

    /**
     * Removes the listener first so a sheet that outlives this owner no longer calls back into it.
     * The pending actions are dropped too, so callers must add them again.
     */
    override fun onDestroy(owner: LifecycleOwner) {
        (fragmentManager.findFragmentByTag(TAG) as? setCurrentYearMonth)?.cancel?.remove(this)

        with(pendingCameraActions) { clear() }
        with(pendingGalleryActions) { clear() }
        with(pendingFileActions) { clear() }
    }

    /**
     * The only state saved is the multiple-images flag.
     */
    override fun dispatchDisplayHint(): Bundle = Bundle().apply {
        putBoolean(ARG_IS_MULTIPLE_IMAGES_SELECTION_ALLOWED, allowMultipleImages)
    }

    /**
     * withPdfOption asks for a PDF choice, multipleImages picks the multi-image launcher, and
     * source is passed on to the sheet factory.
     */
    fun openPicker(withPdfOption: Boolean, multipleImages: Boolean, source: String) {
        // dismiss a bottom sheet that is already shown
        (fragmentManager.findFragmentByTag(TAG) as? setCurrentYearMonth)?.dispatchDisplayHint()

        // Stored before the sheet is shown, because the gallery callback reads it when the user
        // taps.
        allowMultipleImages = multipleImages

        // Is true only when the PDF option is wanted and at least one app resolves the PDF intent.
        // For example, withPdfOption false gives false without querying the package manager.
        val hasPdfApp = if (withPdfOption) !setChronometerCountDown.GooglePayLifecycleObserver(equals.getDrawableState(), pdfIntents.startPreview.packageManager).isEmpty() else false
        // Index 1 of myTid.cancel selects the multi-image launcher and index 0 selects the
        // single-image one. The gallery callback repeats the same choice.
        val imagesLauncher = (if (allowMultipleImages) launchers.GooglePayLifecycleObserver_3.getValue(launchers, myTid.cancel[1]) else launchers.indexOfChild.getValue(launchers, myTid.cancel[0])) as ActivityResultLauncher<Any?>
        val hasGalleryApp = launchers.startPreview.getDrawableState(imagesLauncher.cancel().dispatchDisplayHint(launchers.getDrawableState_3, launchers.getSavePassword))

        // The factory gets the three availability flags; a null result is handled by the branch
        // below. A non-null sheet gets this picker as a listener before it is shown under TAG, the
        // same tag that onCreate and onDestroy look up.
        setCurrentYearMonth.Companion.GooglePayLifecycleObserver(hasPdfApp, hasGalleryApp, cameraIntents.getDrawableState(), source)?.run {
            cancel.add(this@DocumentPicker)
            getDrawableState(fragmentManager, TAG)
        } ?: run {
            // Reached when the factory returns no sheet: the condition is reported to findAll and
            // the user sees a generic error.
            findAll.dispatchDisplayHint(IllegalStateException("User has no camera, gallery or pdf picker app. What kind of device is this?"))

            Snackbar.getDrawableState(rootView, rootView.resources.getText(R.string.error_generic), Snackbar.LENGTH_LONG)
                .setIconSize()
        }
    }

    // camera option of the bottom sheet, called through the listener added in openPicker()
    override fun getDrawableState() {
        trackOption("camera")

        // Pending camera actions run before the permission request starts.
        pendingCameraActions.forEach { it.invoke() }

        // The permission request and takePhoto are suspend calls, so they run in a coroutine built
        // from this owner's lifecycle.
        InsuranceStatus.Active.dispatchDisplayHint(
            removeAt.startPreview(lifecycleOwner.lifecycle),
            ExternalBridgeInterface.dispatchDisplayHint,
            RippleContainer.DEFAULT
        ) {
            val results = requestCameraPermissions()
            // If the results pass setPackageAssertionStatus, the photo is taken. If every result
            // is of the startPreview_2 kind, the snackbar may offer settings; any other mix offers
            // a retry.
            if (setPackageAssertionStatus.startPreview(results)) {
                takePhoto()
            } else if (results.all { it is canAnimate.startPreview.startPreview_2 }) {
                withLongMessage(withSettingsAction(permissionDeniedSnackbar())).setIconSize()
            } else {
                withLongMessage(withRetryAction(permissionDeniedSnackbar())).setIconSize()
            }
        }
    }

    // gallery option of the bottom sheet, called through the listener added in openPicker()
    override fun GooglePayLifecycleObserver() {
        trackOption("pic")

        pendingGalleryActions.forEach { it.invoke() }

        val imagesLauncher = (if (allowMultipleImages) launchers.GooglePayLifecycleObserver_3.getValue(launchers, myTid.cancel[1]) else launchers.indexOfChild.getValue(launchers, myTid.cancel[0])) as ActivityResultLauncher<Any?>
        // Checks again the same condition openPicker used for hasGalleryApp and throws
        // IllegalStateException if no app can take the request now.
        check(launchers.startPreview.getDrawableState(imagesLauncher.cancel().dispatchDisplayHint(launchers.getDrawableState_3, launchers.getSavePassword))) { "This device can't pick images." }

        // Both branches send launchers.getSavePassword as the input to the launcher chosen by the
        // saved flag.
        if (allowMultipleImages) {
            (launchers.GooglePayLifecycleObserver_3.getValue(launchers, myTid.cancel[1]) as ActivityResultLauncher<Any?>).dispatchDisplayHint(launchers.getSavePassword, null)
        } else {
            (launchers.indexOfChild.getValue(launchers, myTid.cancel[0]) as ActivityResultLauncher<Any?>).dispatchDisplayHint(launchers.getSavePassword, null)
        }
    }

    // PDF option of the bottom sheet, called through the listener added in openPicker()
    override fun cancel() {
        trackOption("file")

        pendingFileActions.forEach { it.invoke() }

        // Resolves the PDF intent again and throws IllegalStateException when no app matches.
        check(setChronometerCountDown.GooglePayLifecycleObserver(equals.getDrawableState(), pdfIntents.startPreview.packageManager).isNotEmpty()) { "This device can't pick a PDF file." }

        val chooserIntent = Intent.createChooser(equals.getDrawableState(), pdfIntents.startPreview.getString(R.string.action_pick_documents_from))
        (pdfIntents.dispatchDisplayHint.getValue(pdfIntents, equals.getDrawableState[0]) as ActivityResultLauncher<Intent>).dispatchDisplayHint(chooserIntent, null)
    }

    private fun trackOption(source: String) {
        // Every option tap logs the same event name, with the option stored under upload_option.
        analytics.startPreview("tap_upload_option_dialog",
            MediaSessionManager.OnMediaKeyEventSessionChangedListener(
                "upload_option", source
            )
        )
    }


    /**
     * These lifecycle callbacks have no work to do here.
     */
    override fun onStart(owner: LifecycleOwner) {
        // intentionally blank
    }

    override fun onResume(owner: LifecycleOwner) {
        // intentionally blank
    }
    override fun onPause(owner: LifecycleOwner) {
        // intentionally blank
    }
    override fun onStop(owner: LifecycleOwner) {
        // intentionally blank
    }

    /**
     * Needs camera permission to have been granted already; it is only called from the camera
     * callback after the check passes.
     */
    private suspend fun takePhoto() {
        // app pictures folder, on the external storage when it is mounted
        val externalFilesDir = if (Environment.getExternalStorageState() == Environment.MEDIA_MOUNTED) {
            storage.GooglePayLifecycleObserver.getExternalFilesDir(Environment.DIRECTORY_PICTURES)
        } else {
            null
        }
        // External storage is tried first. If it is unmounted or the helper returns null, the
        // internal files directory with the pictures subfolder is used instead.
        val cameraImageFolder = externalFilesDir?.let(convertChannelToFrequencyMhzIfSupported::getDrawableState)
            ?: convertChannelToFrequencyMhzIfSupported.getDrawableState(File("${storage.GooglePayLifecycleObserver.filesDir.absolutePath}/${Environment.DIRECTORY_PICTURES}"))
        // Both locations failed, so the user is told the file could not be created and nothing is
        // launched.
        if (cameraImageFolder == null) {
            withLongMessage(Snackbar.getDrawableState(rootView, rootView.resources.getText(R.string.document_picker_camera_can_not_create_file), Snackbar.LENGTH_LONG))
                .setIconSize()
            return
        }

        // The photo URI is made on ioDispatcher because it involves the file system.
        val cameraPhotoUri = InsuranceStatus.Active.cancel(ioDispatcher) { getItemAt.startPreview(photoUriProvider, cameraImageFolder) } as Uri

        // This is thrown inside the coroutine when cameraIntents reports the device cannot take
        // photos.
        if (!cameraIntents.getDrawableState()) {
            throw IllegalStateException("This device can't take photos.")
        }

        with(cameraIntents) {
            // The target URI is stored on cameraIntents before the chooser is launched.
            this.startPreview = cameraPhotoUri
            val takePictureIntent = getUserSelectedOutgoingPhoneAccount.cancel().putExtra(MediaStore.EXTRA_OUTPUT, cameraPhotoUri)

            val packageManager = getDrawableState.packageManager
            // Write permission goes to every package that resolves the capture intent, so
            // whichever app the chooser picks can write to the URI.
            setChronometerCountDown.GooglePayLifecycleObserver(takePictureIntent, packageManager)
                .forEach { getDrawableState.grantUriPermission(it.activityInfo.packageName, cameraPhotoUri, Intent.FLAG_GRANT_WRITE_URI_PERMISSION) }

            val chooserIntent = Intent.createChooser(takePictureIntent, getDrawableState.getString(R.string.action_take_photo_with))
            (cancel.getValue(cameraIntents, getUserSelectedOutgoingPhoneAccount.GooglePayLifecycleObserver[0]) as ActivityResultLauncher<Intent>).dispatchDisplayHint(chooserIntent, null)
        }
    }

    /**
     * The results are cast to a list of canAnimate, one entry checked per item by the camera
     * callback.
     */
    private suspend fun requestCameraPermissions() = countDataSchemes.cancel(cameraPermissionRequester) as List<canAnimate>

    private fun permissionDeniedSnackbar(): Snackbar =
        Snackbar.getDrawableState(rootView, rootView.resources.getText(R.string.document_picker_camera_permission_denied_error_message), Snackbar.LENGTH_LONG)

    /**
     * The action is added only when permissions.cancel() returns true. Otherwise the snackbar is
     * returned with no action.
     */
    private fun withSettingsAction(snackbar: Snackbar): Snackbar {
        if (permissions.cancel()) {
            snackbar.startPreview(R.string.document_picker_camera_permission_denied_error_message_action) {
                permissions.startPreview()
            }
        }
        return snackbar
    }

    private fun requestCameraPermissionsAgain() {
        InsuranceStatus.Active.dispatchDisplayHint(
            removeAt.startPreview(lifecycleOwner.lifecycle),
            ExternalBridgeInterface.dispatchDisplayHint,
            RippleContainer.DEFAULT
        ) {
            // Starts a new request in the same kind of lifecycle-bound coroutine as the camera
            // callback.
            requestCameraPermissions()
        }
    }

    private fun withRetryAction(snackbar: Snackbar): Snackbar {
        snackbar.startPreview(R.string.document_picker_camera_permission_denied_error_message_action) {
            requestCameraPermissionsAgain()
        }
        return snackbar
    }

    private fun withLongMessage(snackbar: Snackbar): Snackbar {
        val messageTextView = snackbar.getDrawableState().findViewById<TextView>(R.id.snackbar_text)
        // Five lines leave room for the long permission and file error texts, which the snackbar
        // would otherwise cut short.
        messageTextView.maxLines = 5
        return snackbar
    }

    companion object {
        /**
         * STATE_KEY names this picker's entry in the registry, and TAG is the fragment tag used
         * both to show and to find the sheet.
         */
        private const val STATE_KEY = "document_picker_state_key"
        private const val TAG = "picker_bottom_sheet"
        private const val ARG_IS_MULTIPLE_IMAGES_SELECTION_ALLOWED = "is_multiple_images_selection_allowed"
    }
}
