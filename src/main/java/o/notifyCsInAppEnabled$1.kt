/*
 * Zero-argument function object whose invoke always returns false through supplyFalse.
 */
package o

public object `notifyCsInAppEnabled$1` : kotlin.jvm.internal.Lambda<Boolean>(0), Function0<Boolean> {
    override fun invoke(): Boolean {
        return supplyFalse()
    }

    public fun supplyFalse(): Boolean {
        return false
    }
}
