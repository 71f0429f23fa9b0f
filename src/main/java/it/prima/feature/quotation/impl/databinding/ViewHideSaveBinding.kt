/*
 * Binds the hide-save message, switch and switch container after adding view_hide_save's views
 * into a given parent, which then serves as the root.
 */
package it.prima.feature.quotation.impl.databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.SwitchCompat
import androidx.viewbinding.ViewBinding
import it.prima.R

/** View binding of layout view_hide_save (a merge layout): the message, the switch and what shows once it is on. */
class ViewHideSaveBinding private constructor(
    private val rootView: ViewGroup,
    val text: TextView,
    val hideSwitch: SwitchCompat,
    val switchContainer: View,
) : ViewBinding {
    override fun getRoot(): View = rootView

    companion object {
        /**
         * Because the constructor is private, this is the only way to build the binding.
         * requireViewById throws IllegalArgumentException when an id is missing.
         */
        fun inflate(inflater: LayoutInflater, parent: ViewGroup): ViewHideSaveBinding {
            inflater.inflate(R.layout.view_hide_save, parent)
            return ViewHideSaveBinding(
                parent,
                parent.requireViewById(R.id.text),
                parent.requireViewById(R.id.hideSwitch),
                parent.requireViewById(R.id.switchContainer),
            )
        }
    }
}
