/*
 * Defines an abstract store of StoredItem values with suspending load, single-item lookup, clear
 * and insert, which are declared to throw Exception, plus an observable list; replace runs clear
 * before insert.
 */
package app

import o.floorDivide

abstract class StoredItemStore {

    @Throws(Exception::class)
    abstract suspend fun loadItems(): List<StoredItem>

    abstract fun observeItems(): floorDivide<List<StoredItem>>

    @Throws(Exception::class)
    abstract suspend fun loadItem(id: String): StoredItem

    @Throws(Exception::class)
    abstract suspend fun clear()

    @Throws(Exception::class)
    abstract suspend fun insert(items: List<StoredItem>)

    /** Clears the stored items, then inserts the given ones. */
    open suspend fun replace(items: List<StoredItem>) =
        clear().also { insert(items) }

}
