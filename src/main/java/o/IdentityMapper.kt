/*
 * A one-argument function that returns its argument unchanged.
 */
package o

import kotlin.jvm.internal.Lambda

internal object IdentityMapper : Lambda<Any?>(1), Function1<Any?, Any?> {

    override fun invoke(p1: Any?): Any? {
        return p1
    }
}
