/*
 * A text view that styles itself at construction, so callers only set the text: tooltip
 * background, extra-small neutral text, a fixed line height and padding. Content groups a title, a
 * description and item strings.
 */
package it.prima.form.ui

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import it.prima.R
import util.dpToPx
import util.setTextAppearanceCompat

class InfoFormView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : AppCompatTextView(context, attrs, defStyleAttr) {

    // region PADDING
    private val verticalPadding = context.dpToPx(10)
    private val horizontalPadding = context.dpToPx(15)
    // endregion

    // region CONSTRUCTOR
    init {
        setBackgroundResource(R.drawable.background_message_tooltip)
        this.setTextAppearanceCompat(R.style.AppTheme_TextAppearance_XS_Regular_Neutral50)
        // With a multiplier of 0 the font height drops out, so baselines sit exactly
        // line_height_xs pixels apart.
        setLineSpacing(resources.getDimensionPixelSize(R.dimen.line_height_xs).toFloat(), 0f)
        setPadding(
            horizontalPadding,
            verticalPadding,
            horizontalPadding,
            verticalPadding
        )
    }
    // endregion

    data class Content(val title: String, val description: String, val items: Set<String>) {
        /**
         * Lists title, description and items under fixed labels.
         */
        override fun toString(): String =
            "onActivityResized(ICustomTabsCallback=$title, extraCallbackWithResult=$description, onActivityLayout=$items)"
    }
}
