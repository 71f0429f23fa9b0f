/*
 * Holds, per Class, the value getDurationMillis returns, computed on first lookup.
 */
package o

internal class getProviderProperties<T> : ClassValue<Any?>() {

    public override fun computeValue(type: Class<*>): Any? {
        return getDurationMillis<Any?>()
    }
}
