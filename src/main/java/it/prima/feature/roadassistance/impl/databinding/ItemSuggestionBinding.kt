/*
 * Row binding for item_suggestion: inflates it, adds it to the parent only when asked, and keeps
 * the root and its description TextView.
 */
package it.prima.feature.roadassistance.impl.databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.viewbinding.ViewBinding
import it.prima.R

/** The views of layout/item_suggestion.xml that the list binds. */
class ItemSuggestionBinding private constructor(
    private val rootView: View,
    val description: TextView,
) : ViewBinding {
    override fun getRoot(): View = rootView

    companion object {
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): ItemSuggestionBinding {
            // With a null parent, attachToParent adds nothing because of the safe call.
            val view = inflater.inflate(R.layout.item_suggestion, parent, false)
            if (attachToParent) parent?.addView(view)
            // A layout without the description id fails here with IllegalArgumentException.
            return ItemSuggestionBinding(view, view.requireViewById(R.id.description))
        }
    }
}
