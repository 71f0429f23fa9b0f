/*
 * Wraps a null check as a one-argument function that returns a boxed Boolean.
 */
package o

import kotlin.jvm.internal.Lambda

object IsNullPredicate : Lambda<Any?>(1), Function1<Any?, Any?> {
    fun isNull(it: Any?): Boolean {
        return it == null
    }

    override fun invoke(p1: Any?): Any? {
        return java.lang.Boolean.valueOf(isNull(p1))
    }
}
