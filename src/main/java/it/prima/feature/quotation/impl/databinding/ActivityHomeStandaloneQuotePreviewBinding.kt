/*
 * Holds the family quote preview's views, each found once by id when inflate builds the binding.
 * The inflated root ViewGroup is what getRoot returns.
 */
package it.prima.feature.quotation.impl.databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.viewbinding.ViewBinding
import it.prima.R
import it.prima.feature.quotation.QuotationPriceView

/** The views of the family quote preview (layout activity_home_standalone_quote_preview). */
class ActivityHomeStandaloneQuotePreviewBinding(
    val container: ViewGroup,
    val toolbar: Toolbar,
    val title: TextView,
    val subtitleContainer: View,
    val label: TextView,
    val body: TextView,
    val caption: TextView,
    val price: QuotationPriceView,
) : ViewBinding {
    override fun getRoot(): View = container

    companion object {
        fun inflate(inflater: LayoutInflater): ActivityHomeStandaloneQuotePreviewBinding {
            // Inflated with no parent, so the root gets no layout params from a container. The
            // cast throws if the layout's root is not a ViewGroup.
            val root = inflater.inflate(R.layout.activity_home_standalone_quote_preview, null, false) as ViewGroup
            // Each !! throws a NullPointerException at inflation if the layout lacks that id, so a
            // missing view fails here rather than on first use.
            return ActivityHomeStandaloneQuotePreviewBinding(
                root,
                root.findViewById(R.id.toolbar)!!,
                root.findViewById(R.id.title)!!,
                root.findViewById(R.id.subtitleContainer)!!,
                root.findViewById(R.id.label)!!,
                root.findViewById(R.id.body)!!,
                root.findViewById(R.id.caption)!!,
                root.findViewById(R.id.price)!!,
            )
        }
    }
}
