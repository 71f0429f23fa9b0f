package app

import java.io.Serializable
import o.allowParallelSyncs
import o.dumpBack
import o.getCreatedMillis
import o.getTargetOverlayableName

class LazyValue<out T>(initializer: getCreatedMillis<T>) : getTargetOverlayableName<T>, Serializable {
    private var initializer: getCreatedMillis<T>? = initializer
    private var _value: Any? = dumpBack

    override fun onActivityLayout(): T {
        if (_value === dumpBack) {
            _value = initializer!!.invoke()
            initializer = null
        }
        @Suppress("UNCHECKED_CAST")
        return _value as T
    }

    override fun onActivityResized(): Boolean = _value !== dumpBack

    override fun toString(): String =
        if (onActivityResized()) onActivityLayout().toString() else "Lazy value not initialized yet."

    private fun writeReplace(): Any = allowParallelSyncs(onActivityLayout())
}
