/*
 * Builds a vertical linear layout that inflates its merge layout into itself. During construction
 * it fills three text views with resource strings in which one highlighted substring is made bold.
 * It also exposes a click hook for the affiliated body shops link.
 */
package it.prima.feature.guarantee.motor

import android.content.Context
import android.text.Spannable
import android.text.SpannableString
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import android.graphics.Typeface
import android.text.style.StyleSpan
import it.prima.R
import it.prima.feature.guarantee.impl.databinding.MergeRiparaPrimaViewDetailsBinding

class RiparaPrimaViewDetails @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : LinearLayout(context, attrs, defStyleAttr) {

    // Inflates the merge layout directly into this view
    private val binding: MergeRiparaPrimaViewDetailsBinding =
        MergeRiparaPrimaViewDetailsBinding.inflate(LayoutInflater.from(context), this)

    /**
     * Kotlin runs property initialisers and init blocks in declaration order, so binding is
     * already inflated here.
     */
    init {
        orientation = VERTICAL

        binding.riparaPrimaAttentionFirst.text = styleText(
            R.string.guarantee_ripara_prima_detail_1,
            R.string.guarantee_ripara_prima_detail_1_highlight,
        )

        binding.riparaPrimaAttentionSecond.text = styleText(
            R.string.guarantee_ripara_prima_detail_2,
            R.string.guarantee_ripara_prima_detail_2_highlight,
        )

        binding.riparaPrimaAttentionThird.text = styleText(
            R.string.guarantee_ripara_prima_detail_3,
            R.string.guarantee_ripara_prima_detail_3_highlight,
        )
    }

    fun setOnAffiliatedBodyShopsClickListener(block: () -> Unit) {
        // Each call sets a new OnClickListener on the link, replacing any earlier one.
        binding.affiliatedBodyShopsLink.setOnClickListener { block() }
    }

    private fun styleText(textIdRes: Int, linkIdRes: Int): Spannable {
        val text: Spannable = SpannableString(context.getString(textIdRes))

        val spanStyle = StyleSpan(Typeface.BOLD)

        val link = context.getString(linkIdRes)
        // Only the first match is bolded. For example, with the text "Pay at the shop" and the
        // highlight "shop", start is 11 and the span covers 11 to 15.
        val start = text.indexOf(link)
        // When the highlight is absent, indexOf returns -1 and the text is returned unstyled. The
        // exclusive flags keep text inserted at either edge from turning bold.
        if (start >= 0) text.setSpan(spanStyle, start, start + link.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        return text
    }
}
