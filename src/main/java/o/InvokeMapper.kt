/*
 * Ignores its argument and returns the supplier's result, calling the supplier again on every
 * invoke.
 */
package o

import kotlin.jvm.internal.Lambda

class InvokeMapper(private val supplier: Function0<*>) : Lambda<Any?>(1), Function1<Any, Any?> {

    override fun invoke(p1: Any): Any? {
        return supplier.invoke()
    }
}
