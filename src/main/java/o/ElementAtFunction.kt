package o

import kotlin.jvm.internal.Lambda

class ElementAtFunction(private val index: Int) : Lambda<Any?>(1), Function1<Any?, Any?> {
    // Reports the index captured at construction, not the argument passed in.
    fun elementAt(position: Int): Nothing {
        throw IndexOutOfBoundsException("Sequence doesn't contain element at index $index.".toString())
    }

    override fun invoke(p1: Any?): Any? {
        // A non-Number argument throws ClassCastException before the index error is reached.
        return elementAt((p1 as Number).toInt())
    }
}
