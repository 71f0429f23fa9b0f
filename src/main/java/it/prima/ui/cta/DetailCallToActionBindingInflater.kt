/*
 * Inflates the call-to-action card's view binding into a parent group for DetailCallToActionView's
 * init block.
 */
package it.prima.ui.cta

import android.view.LayoutInflater
import android.view.ViewGroup
import common.BindingInflater
import common.ViewDetailCtaBinding

internal object DetailCallToActionBindingInflater: BindingInflater {
    override fun inflate(inflater: LayoutInflater, parent: ViewGroup) =
        ViewDetailCtaBinding.inflate(inflater, parent)
}
