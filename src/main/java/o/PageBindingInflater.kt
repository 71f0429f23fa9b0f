/*
 * Inflates the PDF page item layout into a binding, without attaching it to the parent view.
 */
package o

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding

object PageBindingInflater : ViewBindingInflater {
    override fun createViewHolder(
        inflater: LayoutInflater,
        parent: ViewGroup
    ): ViewBinding = ItemPdfPageBinding.inflate(inflater, parent, false)
}
