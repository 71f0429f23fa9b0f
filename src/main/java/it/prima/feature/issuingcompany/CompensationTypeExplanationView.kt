/*
 * Bottom sheet that inflates its layout straight into itself and keeps the compensation-type help
 * text and an HTML renderer ready for content. The help text is built only on first read, and list
 * entries are wrapped as bold HTML list items.
 */
package it.prima.feature.issuingcompany

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import common.CompensationTypeHelp
import it.prima.feature.issuingcompany.databinding.ViewCompensationTypeExplanationBinding
import it.prima.ui.bottomsheet.BottomSheetLayout
import o.HtmlRenderer

class CompensationTypeExplanationView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : BottomSheetLayout(context, attrs, defStyleAttr) {
    /**
     * The two-argument inflate passes this sheet as the parent, so the layout's views are added to
     * the sheet itself.
     */
    val binding: ViewCompensationTypeExplanationBinding =
        ViewCompensationTypeExplanationBinding.inflate(LayoutInflater.from(this.context), this)
    /**
     * Built once, on first access, from the view's context.
     */
    private val helpCompensationTypeString by lazy { CompensationTypeHelp.text(context) }

    /** Shows the list of companies, written in HTML. */
    val htmlRenderer = HtmlRenderer()

    /** The sheet starts from its top when it shows again. */
    fun onSheetHidden() = reset()

    private companion object {
        // For example, listItem("A") gives "<li><b>A</b></li>".
        fun listItem(content: String): CharSequence = "<li><b>$content</b></li>"
    }
}
