package o

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding

/** Inflates one list item's layout into its view binding. */
interface ViewBindingInflater {
    fun createViewHolder(inflater: LayoutInflater, parent: ViewGroup): ViewBinding
}
