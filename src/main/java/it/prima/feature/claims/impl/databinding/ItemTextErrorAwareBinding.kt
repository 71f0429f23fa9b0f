/*
 * Inflates the text card's layout into the given parent and binds its error-aware container and
 * text view, with the parent serving as the root.
 */
package it.prima.feature.claims.impl.databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.viewbinding.ViewBinding
import it.prima.R
import it.prima.ui.layout.ErrorAwareConstraintLayout

/** The views of layout/item_text_error_aware.xml, inflated into its card. */
internal class ItemTextErrorAwareBinding private constructor(
    private val rootView: View,
    val errorAwareLayout: ErrorAwareConstraintLayout,
    val textView: TextView,
) : ViewBinding {
    override fun getRoot(): View = rootView

    companion object {
        fun inflate(inflater: LayoutInflater, parent: ViewGroup): ItemTextErrorAwareBinding {
            inflater.inflate(R.layout.item_text_error_aware, parent)
            // Both ids are looked up under the whole parent, and requireViewById throws when
            // either of them is not there.
            return ItemTextErrorAwareBinding(parent, parent.requireViewById(R.id.errorAwareLayout), parent.requireViewById(R.id.textView))
        }
    }
}
