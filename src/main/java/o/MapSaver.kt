/*
 * Turns a KeyedStateHolder into the map saveAll builds, or null when empty; KeyedStateHolder.saver
 * pairs it with HolderFactory.
 */
package o

import o.getChildAdapterPosition

internal class MapSaver : (getChildAdapterPosition, KeyedStateHolder) -> MutableMap<Any, Map<String, List<Any?>>>? {
    override fun invoke(
        scope: getChildAdapterPosition,
        holder: KeyedStateHolder
    ) = holder.saveAll()

    companion object {
        @JvmField
        val instance = MapSaver()
    }
}
