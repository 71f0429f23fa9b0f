/*
 * Delegates a read-only property to a value that the initializer builds when the owner's lifecycle
 * reaches onCreate, so getValue throws until that callback has run and afterwards returns the
 * stored result.
 */
package o

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import java.util.NoSuchElementException
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

class LifecycleLazyValue<T>(
    owner: LifecycleOwner,
    private val initializer: () -> T
) : ReadOnlyProperty<Any?, T> {

    /**
     * Holds the private Uninitialized marker until onCreate, so a null produced by the initializer
     * still counts as created.
     */
    private var value: Any? = Uninitialized

    init {
        // The value is created once the owner reaches its onCreate callback.
        owner.lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onCreate(owner: LifecycleOwner) {
                value = initializer()
            }
        })
    }

    override fun getValue(thisRef: Any?, property: KProperty<*>): T {
        if (value == Uninitialized) {
            throw NoSuchElementException("You cannot access this property before the onCreate callback.")
        }
        @Suppress("UNCHECKED_CAST")
        return value as T
    }

    private object Uninitialized
}
