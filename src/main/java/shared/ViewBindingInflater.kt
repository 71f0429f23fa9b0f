package shared

import android.view.LayoutInflater
import android.view.ViewGroup

/** Inflates a layout into [parent] and binds its views. */
fun interface ViewBindingInflater<T> {
    fun inflate(inflater: LayoutInflater, parent: ViewGroup): T
}
