/*
 * Launches the system image-capture activity and passes the captured photo's Uri to every
 * registered callback. On construction it registers itself as the saved-state provider under a
 * fixed key, so saveState can keep destinationUri across a recreation. The result launcher is
 * built through getToRiskCategory with the lifecycle owner and routes results to onCameraResult.
 * onCameraResult uses destinationUri when it is set, otherwise the restored bundle, then notifies
 * the callbacks.
 */
package o

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.provider.MediaStore
import androidx.lifecycle.LifecycleOwner
import androidx.savedstate.SavedStateRegistry

open class CameraImagePicker(
    val context: Context, owner: SavedStateOwner, lifecycleOwner: LifecycleOwner, caller: updateVisuals
) : SavedStateRegistry.SavedStateProvider {

    companion object {
        private const val STATE_KEY = "camera_image_picker_state_key"
        private const val URI_KEY = "destination_uri"

        fun createCaptureIntent() = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
    }

    private val savedStateRegistry: SavedStateRegistry = owner.savedStateRegistry
    private val cameraResultLauncher by getToRiskCategory(lifecycleOwner) {
        caller.registerForActivityResult(ICustomTabsService_Parcel.onActivityLayout(), ::onCameraResult)
    }

    /**
     * The last Uri's destination
     */
    var destinationUri: Uri? = null

    /**
     * The set of callbacks that get notified when the users took the photo.
     */
    val callbacks: MutableSet<getStagedSessionErrorCode<Uri, getGlEsVersion>> = mutableSetOf()

    init {
        // SavedStateRegistry throws if a provider is already registered under the key, so
        // unregistering first lets a new instance replace an earlier one on the same owner.
        savedStateRegistry.unregisterSavedStateProvider(STATE_KEY)
        savedStateRegistry.registerSavedStateProvider(STATE_KEY, this)
    }

    /**
     * Returns true if the device has any camera and the image capture API is available.
     */
    fun isCameraAvailable() = context.packageManager.run {
        val hasCamera = hasSystemFeature(PackageManager.FEATURE_CAMERA_ANY)
        // A camera feature alone is not enough; the capture intent must also resolve to at least
        // one entry.
        val hasCaptureActivity = createCaptureIntent().azm_(this).isNotEmpty()
        hasCamera && hasCaptureActivity
    }

    override fun saveState(): Bundle = Bundle().apply {
        // With no destination set, the saved bundle is empty.
        destinationUri?.let { putParcelable(URI_KEY, it) }
    }

    fun onCameraResult(result: postMessage) {
        // Cancelled or failed captures return without notifying callbacks.
        if (result.extraCallback() != Activity.RESULT_OK)
            return
        // The restored bundle is consumed only after a recreation cleared destinationUri; the
        // class loader is set so the parcelable Uri can be read back.
        val savedUri = destinationUri ?: savedStateRegistry.consumeRestoredStateForKey(STATE_KEY)?.let {
            it.setClassLoader(Uri::class.java.classLoader)
            getNetworkEventProcessor.EM_(it, URI_KEY, Uri::class.java)
        }
        ?: error("Got the result without invoking launch(). How?")
        autoUrlDetect.extraCallbackWithResult("Took photo at the uri: $savedUri")
        // Every callback gets the same Uri, in insertion order, because mutableSetOf keeps that
        // order.
        callbacks.forEach {
            it.invoke(savedUri)
        }
    }
}
