/*
 * Binds one plate-field row: bind looks the field up in a given view, and inflate creates the row
 * layout and then binds it.
 */
package shared

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import it.prima.R
import it.prima.ui.widget.TextField

/** The views of layout/item_plate_number.xml: one other vehicle's plate field. */
class ItemPlateNumberBinding private constructor(
    private val rootView: View,
    val plateNumberField: TextField,
) : ViewBinding {
    override fun getRoot(): View = rootView

    companion object {
        /**
         * requireViewById throws when the view has no child with that id, so a mismatched layout
         * fails here rather than later.
         */
        fun bind(view: View) = ItemPlateNumberBinding(view, view.requireViewById(R.id.plateNumberField))

        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): ItemPlateNumberBinding =
            bind(inflater.inflate(R.layout.item_plate_number, parent, attachToParent))
    }
}
