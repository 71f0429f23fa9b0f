/*
 * A mutable CreationExtras that starts as a copy of another instance's entries, adds a set
 * operator, and casts values on get.
 */
package o

import androidx.lifecycle.viewmodel.CreationExtras

class CreationExtrasCopy(
    extras: CreationExtras = CreationExtras.Empty
) : CreationExtras() {

    init {
        map.putAll(extras.map)
    }

    operator fun <T : Any?> set(key: CreationExtras.Key<T>, value: T) {
        map[key] = value
    }

    @Suppress("UNCHECKED_CAST")
    override fun <T : Any?> get(key: CreationExtras.Key<T>): T? {
        return map[key] as T?
    }
}
