package it.prima.feature.pdf

import android.content.Context
import android.util.AttributeSet
import android.view.ViewPropertyAnimator
import androidx.appcompat.widget.AppCompatTextView

/** The "page N of M" label over the PDF viewer's pages: it fades in while the pages scroll, then out. */
class PdfPageIndicatorView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : AppCompatTextView(context, attrs) {

    enum class Visibility { VISIBLE, HIDDEN }

    var state = Visibility.HIDDEN

    val fadeAnimator: ViewPropertyAnimator get() = animate()

    init {
        alpha = 0f
    }
}
