package common

import androidx.fragment.app.Fragment
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

/**
 * A value created on first use within the fragment's current view and dropped with that view, so
 * each new view gets a new one (adapters that must not outlive their RecyclerView).
 */
open class FragmentLazy<T : Any>(
    private val fragment: Fragment,
    private val create: () -> T,
) : ReadOnlyProperty<Fragment, T> {
    private var value: T? = null

    override fun getValue(thisRef: Fragment, property: KProperty<*>): T {
        value?.let { return it }
        fragment.viewLifecycleOwner.lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onDestroy(owner: LifecycleOwner) {
                value = null
            }
        })
        return create().also { value = it }
    }
}

/** The same delegate under the name that other fragments use. */
class ViewLifecycleLazy<T : Any>(fragment: Fragment, create: () -> T) : FragmentLazy<T>(fragment, create)
