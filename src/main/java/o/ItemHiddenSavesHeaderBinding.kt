/*
 * Inflates the hidden-saves header layout, whose root is one TextView, and wraps that view as the
 * binding's root.
 */
package o

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.viewbinding.ViewBinding
import it.prima.R

/** View binding of layout item_hidden_saves_header: a single text view. */
class ItemHiddenSavesHeaderBinding private constructor(private val rootView: TextView) : ViewBinding {
    override fun getRoot(): TextView = rootView

    companion object {
        /**
         * Adds the view to parent only when asked; a null parent skips the add, and a root that is
         * not a TextView fails the cast.
         */
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): ItemHiddenSavesHeaderBinding =
            ItemHiddenSavesHeaderBinding((inflater.inflate(R.layout.item_hidden_saves_header, parent, false) as TextView).also { if (attachToParent) parent?.addView(it) })
    }
}
