/*
 * A text view with a thin rule along its top edge. Construction sets small neutral text, a fixed
 * line height and 20dp of top padding, and onDraw paints the rule into that padding after the
 * text.
 */
package it.prima.form.ui

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import it.prima.R
import util.dpToPx
import util.getColorCompat
import util.setTextAppearanceCompat

class KoMessageFormView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : AppCompatTextView(context, attrs, defStyleAttr) {

    // region PADDING
    private val topPadding = context.dpToPx(20)
    // endregion

    // region DECORATION
    private val lineHeight = context.dpToPx(1)
    private val linePaint = Paint().apply {
        color = context.getColorCompat(R.color.neutral85)
    }
    // endregion

    // region CONSTRUCTOR
    init {
        this.setTextAppearanceCompat(R.style.AppTheme_TextAppearance_S_Regular_Neutral50)
        setLineSpacing(resources.getDimensionPixelSize(R.dimen.line_height_s).toFloat(), 0f)
        // Only the top padding is replaced; left, right and bottom keep whatever the attributes or
        // style set.
        setPadding(
            paddingLeft,
            topPadding,
            paddingRight,
            paddingBottom
        )
    }
    // endregion

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // Drawn after super, the 1dp strip starting at x=0 sits on top of the text layer and stays
        // within the 20dp top padding.
        canvas.drawRect(0f, 0f, right.toFloat(), lineHeight.toFloat(), linePaint)
    }

    data class Content(
        val warning: String,
        val description: String,
        val highlights: Set<String>,
        val suggestion: String?,
    )
}
