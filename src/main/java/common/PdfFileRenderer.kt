package common

import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.pdf.PdfRenderer
import android.os.ParcelFileDescriptor
import android.util.Size
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * An open PDF document: its pages' sizes, and each page drawn into a bitmap. It follows the screen
 * that shows it and is closed when that screen is destroyed; a page asked for after that is null.
 */
class PdfFileRenderer(
    private val file: ParcelFileDescriptor,
    private val renderer: PdfRenderer,
) : DefaultLifecycleObserver {

    private var closed = false

    val pageCount: Int = renderer.pageCount

    /** The size of each page, in points, by its index. */
    suspend fun pages(): Map<Int, Size> = withContext(Dispatchers.IO) {
        synchronized(this@PdfFileRenderer) {
            if (closed) emptyMap() else (0 until pageCount).associateWith { index ->
                renderer.openPage(index).use { Size(it.width, it.height) }
            }
        }
    }

    /** The page at [index] drawn on white, at twice its size in points. */
    suspend fun render(index: Int): Bitmap? = withContext(Dispatchers.IO) {
        synchronized(this@PdfFileRenderer) {
            if (closed) return@withContext null
            renderer.openPage(index).use { page ->
                Bitmap.createBitmap(page.width * 2, page.height * 2, Bitmap.Config.ARGB_8888).also {
                    it.eraseColor(Color.WHITE)
                    page.render(it, null, null, PdfRenderer.Page.RENDER_MODE_FOR_DISPLAY)
                }
            }
        }
    }

    override fun onDestroy(owner: LifecycleOwner) {
        synchronized(this) {
            closed = true
            renderer.close()
            file.close()
        }
    }
}
