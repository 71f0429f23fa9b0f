/*
 * Ignores its argument and always returns null.
 */
package o

import kotlin.jvm.internal.Lambda

object NullResultFunction : Lambda<Void?>(1), Function1<Any?, Void?> {
    override fun invoke(p1: Any?): Void? {
        return null
    }
}
