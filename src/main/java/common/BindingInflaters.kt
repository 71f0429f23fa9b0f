package common

import android.view.LayoutInflater
import android.view.ViewGroup

/** Inflates a view binding inside [container]; the binding decides whether it is attached. */
interface BindingInflater<T> {
    fun inflate(inflater: LayoutInflater, container: ViewGroup?): T
}

/** Inflates a merge layout's binding straight into its container, which becomes its root: the built [shared.ViewBindingInflater]. */
typealias MergeBindingInflater<T> = shared.ViewBindingInflater<T>
