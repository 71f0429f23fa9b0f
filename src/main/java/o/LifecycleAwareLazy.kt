package o

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

/**
 * A lazy value that is made when its owner is created, or at its first read if that comes earlier:
 * what may only be done while the owner is being created (registering for an activity result) is done
 * in time, although the property is declared before the owner is created.
 */
class LifecycleAwareLazy<T>(owner: LifecycleOwner, initializer: () -> T) : Lazy<T>, DefaultLifecycleObserver {
    private var initializer: (() -> T)? = initializer
    private var made: Any? = Unmade

    init {
        owner.lifecycle.addObserver(this)
    }

    override fun onCreate(owner: LifecycleOwner) {
        owner.lifecycle.removeObserver(this)
        value
    }

    @Suppress("UNCHECKED_CAST")
    override val value: T
        get() {
            if (made === Unmade) {
                made = initializer!!()
                initializer = null
            }
            return made as T
        }

    override fun isInitialized(): Boolean = made !== Unmade

    private object Unmade
}
