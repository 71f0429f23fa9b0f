/*
 * Provides a single shared zero-argument function whose every call returns false.
 */
package o

import kotlin.jvm.internal.Lambda

object FalseSupplier : Lambda<Boolean>(0), Function0<Boolean> {
    fun value() = false

    override operator fun invoke() = value()
}
