/*
 * Declares storage operations for Entry records; every operation is abstract except replaceAll,
 * which runs deleteAll and then insertAll in that order.
 */
package app

import o.floorDivide

public abstract class EntryDao {
    public abstract suspend fun insertAll(list: List<Entry>)
    public abstract fun observeAll(): floorDivide<List<Entry>>
    public abstract suspend fun getAll(): List<Entry>
    public abstract suspend fun deleteAll()
    public abstract suspend fun find(pseudonym: String): Entry?

    // Clears the stored entries, then stores the given ones
    public open suspend fun replaceAll(list: List<Entry>) {
        deleteAll()
        insertAll(list)
    }
}
