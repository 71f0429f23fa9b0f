/*
 * Creates draw layers for one container view and picks a backend by API level. API 29 and up use
 * the view's drawing id. API 23 to 28 try the API 23 backend while a shared flag allows it.
 * Otherwise a view based backend runs inside a child container that is added lazily. Creating and
 * releasing layers both hold one lock.
 */
package o

import android.content.ComponentCallbacks2
import android.os.Build
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.graphics.layer.view.DrawChildContainer
import androidx.compose.ui.graphics.layer.view.ViewLayerContainer

class DrawLayerSync(private val container: ViewGroup) : LayerProvider {

    private val lock = Any()
    private var drawChildContainer: DrawChildContainer? = null
    private val baseWorker: LayerRegistry? = null
    private val callbacks: ComponentCallbacks2? = null

    override fun createLayer(): DrawLayer = synchronized(lock) {
        // Unique drawing ids are only available from API 29
        val drawingId: Long = if (Build.VERSION.SDK_INT >= 29) DrawingIdReader.drawingIdOf(container) else -1L

        val repository: LayerBackend = if (Build.VERSION.SDK_INT >= 29) LayerBackendV29(
            drawingId
        ) else {
            // The flag lives in the companion object, so one failure turns off the API 23 backend
            // for every instance, not just this one.
            if (canUseUploadWorker && Build.VERSION.SDK_INT >= 23 ) {
                try {
                    LayerBackendV23(container, drawingId)
                } catch (throwable: Throwable) {
                    // The API 23 backend could not be created, so the view based one is used from now on
                    canUseUploadWorker = false
                    ViewLayerBackend(container.obtainContainer(), drawingId)
                }
            } else {
                ViewLayerBackend(container.obtainContainer(), drawingId)
            }
        }

        DrawLayer(repository, baseWorker)
    }

    override fun releaseLayer(delegate: DrawLayer) {
        synchronized(lock) {
            // Checking the flag first means a second release of the same layer does nothing.
            if (!delegate.isReleased) {
                delegate.isReleased = true
                delegate.release()
            }
            Unit
        }
    }

    private fun ViewGroup.obtainContainer(): DrawChildContainer {
        // The child container is added to the view group only once, and every later view based
        // layer reuses it.
        drawChildContainer?.let { return it }

        val canvasContainer = ViewLayerContainer(context)
        addView(canvasContainer)
        drawChildContainer = canvasContainer

        return canvasContainer
    }

    private object DrawingIdReader {
        @JvmStatic
        fun drawingIdOf(view: View): Long = view.uniqueDrawingId
    }

    companion object {
        @JvmField
        var canUseUploadWorker: Boolean = true
    }
}
