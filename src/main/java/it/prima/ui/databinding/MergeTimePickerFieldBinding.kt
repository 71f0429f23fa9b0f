/*
 * Inflates merge_time_picker_field into the given parent and binds its label, description, header
 * space, hour and minute fields and error text, with the parent as root.
 */
package it.prima.ui.databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Space
import android.widget.TextView
import androidx.viewbinding.ViewBinding
import it.prima.R
import it.prima.ui.widget.TextField

/** The views of layout/merge_time_picker_field.xml, merged into the time picker field (the root). */
class MergeTimePickerFieldBinding private constructor(
    private val rootView: View,
    val labelText: TextView,
    val descriptionText: TextView,
    val headerSpace: Space,
    val hourField: TextField,
    val minuteField: TextField,
    val errorText: TextView,
) : ViewBinding {
    override fun getRoot(): View = rootView

    companion object {
        fun inflate(inflater: LayoutInflater, parent: ViewGroup): MergeTimePickerFieldBinding {
            // parent is a non-null Kotlin parameter, so no explicit null check comes before the
            // inflate.
            inflater.inflate(R.layout.merge_time_picker_field, parent)
            // requireViewById throws instead of returning null, so a returned binding holds every
            // view, and each lookup's type is inferred from the constructor parameter it fills.
            return MergeTimePickerFieldBinding(
                parent,
                parent.requireViewById(R.id.labelText),
                parent.requireViewById(R.id.descriptionText),
                parent.requireViewById(R.id.headerSpace),
                parent.requireViewById(R.id.hourField),
                parent.requireViewById(R.id.minuteField),
                parent.requireViewById(R.id.errorText),
            )
        }
    }
}
