/*
 * Declares registration of no-argument listeners and of listeners taking one Uri or a list of
 * Uris, alongside onResult, which receives permission outcomes as two flags plus an optional
 * denied permission and request code.
 */
package o

import android.net.Uri

interface ResultListeners {
    fun addTaskListener(cameraActivityResultListener: Function0<Unit>)

    fun addUriListener(galleryUriResultListener: Function1<in Uri, Unit>)

    fun setUriListener(galleryUriResultListener: Function1<in Uri, Unit>)

    fun setTaskListener(cameraActivityResultListener: Function0<Unit>)

    fun onResult(allPmsGranted: Boolean, shouldShowRational: Boolean, deniedPermission: String?, requestCode: String?)

    fun removeTaskListener(cameraActivityResultListener: Function0<Unit>)

    fun addListListener(galleryListResultListener: Function1<in List<out Uri>, Unit>)
}
