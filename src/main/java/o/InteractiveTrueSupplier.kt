/*
 * A no-argument function whose result is always true; ActionCodeRequest passes it to
 * findMinMaxChildLayoutPositions.
 */
package o

import kotlin.jvm.internal.Lambda

internal object InteractiveTrueSupplier : Lambda<Boolean>(0), Function0<Boolean> {

    override fun invoke(): Boolean {
        return supplyTrue()
    }

    fun supplyTrue(): Boolean {
        return true
    }
}
