/*
 * Computes a value on first access and caches it in _value, with UninitializedValue marking the
 * not-yet-computed state.
 */
package app

import java.io.Serializable
import o.allowParallelSyncs
import o.UninitializedValue
import o.getCreatedMillis
import o.getTargetOverlayableName

class LazyValue<out T>(initializer: getCreatedMillis<T>) : getTargetOverlayableName<T>, Serializable {
    private var initializer: getCreatedMillis<T>? = initializer
    private var _value: Any? = UninitializedValue

    override fun onActivityLayout(): T {
        // The initializer is dropped after its first run so it can be collected; later calls
        // return the cached value.
        if (_value === UninitializedValue) {
            _value = initializer!!.invoke()
            initializer = null
        }
        @Suppress("UNCHECKED_CAST")
        return _value as T
    }

    override fun onActivityResized(): Boolean = _value !== UninitializedValue

    override fun toString(): String =
        if (onActivityResized()) onActivityLayout().toString() else "Lazy value not initialized yet."

    /**
     * Java serialization hook: writes allowParallelSyncs of the value instead of this object,
     * forcing initialization first.
     */
    private fun writeReplace(): Any = allowParallelSyncs(onActivityLayout())
}
