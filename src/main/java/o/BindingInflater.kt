package o

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding

/** Inflates a list row's view binding inside [parent], not attached. */
internal interface BindingInflater<T : ViewBinding> {
    fun inflate(inflater: LayoutInflater, parent: ViewGroup): T
}
