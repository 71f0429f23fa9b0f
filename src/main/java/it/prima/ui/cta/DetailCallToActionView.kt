/*
 * Renders a rounded, raised card showing a call-to-action's title, description and button from a
 * Content value. The binding is inflated once in init. After that, each bind method fills in one
 * part on its own, so callers choose which ones to call and in what order. All three take the same
 * Content type.
 */
package it.prima.ui.cta

import android.content.Context
import android.text.SpannableString
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.cardview.widget.CardView
import it.prima.R
import common.ColorCompat
import common.DpConverter
import common.FontSpan
import common.SpanUtils
import common.ViewDetailCtaBinding

class DetailCallToActionView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
) :
    CardView(context, attrs, defStyle) {

    private val binding: ViewDetailCtaBinding

    init {

        val inflater = LayoutInflater.from(context)
        binding = DetailCallToActionBindingInflater.inflate(inflater, this)

        // Corner radius and elevation are both 8 dp, converted to pixels with the view's
        // resources.
        radius = DpConverter.dpToPxFromResources(resources, 8)
        cardElevation = DpConverter.dpToPxFromResources(resources, 8)
    }

    fun bindTitle(content: Content) {
        binding.title.text = content.title
        // The title color is always the brandBase resource, whatever the content is.
        binding.title.setTextColor(
            ColorCompat.getColor(context, R.color.brandBase)
        )
    }

    fun bindDescription(content: Content) {
        binding.description.text =
            SpannableString(content.description).also {
                // Each highlight is passed with a new medium-weight FontSpan to SpanUtils.setSpan
                // on the same spannable, and an empty list leaves the text plain.
                content.descriptionHighlights.forEach { highlight ->
                    SpanUtils.setSpan(it, FontSpan(context, style = FontSpan.Style.MEDIUM), highlight)
                }
            }
    }

    fun bindButton(content: Content){
        binding.button.text = content.buttonLabel

        // Replaces any earlier listener, so rebinding sends clicks to the newest content's
        // callback.
        binding.button.setOnClickListener {
            content.onCallToActionClick()
        }
    }

    data class Content(
        val title: String,
        val description: String,
        val drawable: Int,
        val buttonLabel: String,
        val isError: Boolean = false,
        val descriptionHighlights: List<String>,
        val onCallToActionClick: () -> Unit,
    )
}
