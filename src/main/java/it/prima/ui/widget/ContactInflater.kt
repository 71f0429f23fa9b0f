/*
 * Inflates one contact row for a parent without attaching it, so ContactsView adds the row's root
 * itself.
 */
package it.prima.ui.widget

import android.view.LayoutInflater
import android.view.ViewGroup
import it.prima.ui.databinding.ViewContactBinding

internal object ContactInflater {
    fun inflate(layoutInflater: LayoutInflater, parent : ViewGroup) : ViewContactBinding {
        return ViewContactBinding.inflate(layoutInflater, parent, false)
    }
}
