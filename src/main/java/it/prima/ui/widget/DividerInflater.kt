/*
 * Inflates the labeled divider layout with the two-argument form, which attaches the inflated
 * views straight to the parent.
 */
package it.prima.ui.widget

import android.view.LayoutInflater
import android.view.ViewGroup
import it.prima.ui.databinding.ViewLabeledDividerBinding

internal object DividerInflater {
    fun inflate(layoutInflater: LayoutInflater, parent : ViewGroup) : ViewLabeledDividerBinding {
        return ViewLabeledDividerBinding.inflate(layoutInflater, parent)
    }
}
