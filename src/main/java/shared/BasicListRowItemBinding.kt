/*
 * Binds the five views of a list row, either from a view that is already inflated (bind) or by
 * inflating the row layout first (inflate, which then calls bind).
 */
package shared

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.viewbinding.ViewBinding
import it.prima.R
import it.prima.ui.layout.ErrorAwareConstraintLayout

/** The views of layout/basic_list_row_item.xml: a selectable row with an icon, a title and a subtitle. */
class BasicListRowItemBinding private constructor(
    private val rootView: View,
    val choiceContainer: ErrorAwareConstraintLayout,
    val leadingIcon: ImageView,
    val icon: ImageView,
    val title: TextView,
    val subtitle: TextView,
) : ViewBinding {
    override fun getRoot(): View = rootView

    companion object {
        /**
         * requireViewById throws when any of these ids is missing, so a layout without one of them
         * fails at bind time.
         */
        fun bind(view: View) = BasicListRowItemBinding(
            view,
            view.requireViewById(R.id.choiceContainer),
            view.requireViewById(R.id.leadingIcon),
            view.requireViewById(R.id.icon),
            view.requireViewById(R.id.title),
            view.requireViewById(R.id.subtitle),
        )

        /**
         * With attachToParent true, LayoutInflater returns the parent rather than the row, so bind
         * searches the parent for the ids and the parent becomes the binding's root.
         */
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): BasicListRowItemBinding =
            bind(inflater.inflate(R.layout.basic_list_row_item, parent, attachToParent))
    }
}
