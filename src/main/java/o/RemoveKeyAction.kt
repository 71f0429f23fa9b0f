/*
 * ICustomTabsCallback writes the entry's state back into savedStates first, then frees the key in
 * registries for a later registration.
 */
package o

import o.shouldShowRequestPermissionRationale

internal class RemoveKeyAction(
    private val entry: KeyedStateHolder.KeyEntry,
    private val holder: KeyedStateHolder,
    private val key: Any
) : shouldShowRequestPermissionRationale {

    override fun ICustomTabsCallback() {
        entry.saveTo(
            holder.savedStates
        )
        holder.registries.remove(key)
    }

}
