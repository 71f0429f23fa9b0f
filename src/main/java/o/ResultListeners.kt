package o

import android.net.Uri

interface ResultListeners {
    fun addTaskListener(cameraActivityResultListener: getCreatedMillis<getGlEsVersion>)

    /**
     * The in-projection allows a listener typed for a supertype of Uri, such as Any, to be passed.
     */
    fun addUriListener(galleryUriResultListener: getStagedSessionErrorCode<in Uri, getGlEsVersion>)

    fun setUriListener(galleryUriResultListener: getStagedSessionErrorCode<in Uri, getGlEsVersion>)

    fun setTaskListener(cameraActivityResultListener: getCreatedMillis<getGlEsVersion>)

    fun onResult(allPmsGranted: Boolean, shouldShowRational: Boolean, deniedPermission: String?, requestCode: String?)

    fun removeTaskListener(cameraActivityResultListener: getCreatedMillis<getGlEsVersion>)

    /**
     * Accepts lists of any Uri subtype.
     */
    fun addListListener(galleryListResultListener: getStagedSessionErrorCode<in List<out Uri>, getGlEsVersion>)
}
