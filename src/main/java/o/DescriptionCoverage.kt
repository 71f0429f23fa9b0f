/*
 * Click span that runs onClickAction when tapped and styles its text. Underlining follows the
 * flag, and a non-null color recolors both text and links.
 */
package o

import android.os.Build
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View

internal class DescriptionCoverage(
    private val underline: Boolean = false,
    private val color: Int? = null,
    private val onClickAction: () -> Unit
) : ClickableSpan() {
    override fun onClick(widget: View) {
        onClickAction.invoke()
    }

    override fun updateDrawState(ds: TextPaint) {
        ds.isUnderlineText = underline
        color?.let {
            ds.color = it
            ds.linkColor = it

            // TextPaint.underlineColor exists only from API 29, so older devices keep their
            // default underline color.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                ds.underlineColor = it
            }
        }
    }
}
