package common

import android.view.LayoutInflater
import android.view.ViewGroup

/** Inflates a view binding inside [container]; the binding decides whether it is attached. */
interface BindingInflater<T> {
    fun inflate(inflater: LayoutInflater, container: ViewGroup?): T
}

/** Inflates a merge layout's binding straight into [container], which becomes its root. */
interface MergeBindingInflater<T> {
    fun inflate(inflater: LayoutInflater, container: ViewGroup): T
}
