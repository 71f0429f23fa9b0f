/*
 * Constant-false function object; invoke delegates to supplyFalse and always returns false.
 */
package o

public object `notifyCsInAppEnabled$4` : kotlin.jvm.internal.Lambda<Boolean>(0), Function0<Boolean> {
    public fun supplyFalse(): Boolean {
        return false
    }

    override fun invoke(): Boolean {
        return supplyFalse()
    }
}
