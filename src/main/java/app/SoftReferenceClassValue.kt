/*
 * Caches one factory-built value per class behind a soft reference that the garbage collector may
 * clear.
 */
package app

import java.lang.ref.SoftReference

private class SoftReferenceClassValue<V>(val factory: (Class<*>) -> V) : ClassValue<SoftReference<V>>() {

    override fun computeValue(type: Class<*>): SoftReference<V> {
        return SoftReference(factory(type))
    }
}
