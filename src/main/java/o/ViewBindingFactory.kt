package o

import android.view.LayoutInflater
import android.view.ViewGroup

/** Inflates a list item's view binding. */
interface ViewBindingFactory<T> {
    fun createViewHolder(inflater: LayoutInflater, parent: ViewGroup?): T
}
