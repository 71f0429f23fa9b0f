package o

import com.github.chrisbanes.photoview.OnScaleChangedListener

/** Tells the PDF viewer that the user zoomed a page. */
class PageScaleChangeListener(private val onScaleChange: () -> Unit) : OnScaleChangedListener {
    override fun onScaleChange(scaleFactor: Float, focusX: Float, focusY: Float) = onScaleChange()
}
