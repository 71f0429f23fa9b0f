/*
 * Computes a value on first read and caches it: once the value is set, a volatile read returns it
 * without taking the lock, and a second check under the lock keeps two threads from both running
 * the initializer.
 */
package o

import java.io.Serializable

/**
 * Implementation of [LazyValue] that is both thread-safe and ensures at-most-once execution.
 */
class SafeLazy<out T>(
    initializer: () -> T,
    lock: Any? = null
) : LazyValue<T>, Serializable {
    private var initializer: (() -> T)? = initializer

    @Volatile
    private var _value: Any? = UninitializedMarker

    /**
     * Without a lock argument, the instance itself is used as the lock.
     */
    private val lock = lock ?: this

    override val value: T
        get() {
            val _v1 = _value
            if (_v1 !== UninitializedMarker) {
                @Suppress("UNCHECKED_CAST")
                return _v1 as T
            }

            return synchronized(lock) {
                val _v2 = _value
                if (_v2 !== UninitializedMarker) {
                    @Suppress("UNCHECKED_CAST") (_v2 as T)
                } else {
                    val typedValue = initializer!!()
                    _value = typedValue
                    // Dropping the initializer frees whatever it captured.
                    initializer = null
                    typedValue
                }
            }
        }

    override fun isInitialized(): Boolean = _value !== UninitializedMarker

    override fun toString(): String =
        if (isInitialized()) value.toString() else "Lazy value not initialized yet."

    /**
     * Serializing forces the value and writes an InitializedLazyValue in place of this object.
     */
    private fun writeReplace(): Any = InitializedLazyValue(value)
}
