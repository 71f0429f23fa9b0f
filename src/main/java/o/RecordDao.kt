/*
 * Declares suspending record storage operations; the default replaceAll deletes every record first
 * and then inserts the given list.
 */
package o

abstract class RecordDao {
    open suspend fun replaceAll(items: List<Record>) {
        deleteAll()
        insertAll(items)
    }

    @Throws(Exception::class)
    abstract suspend fun insertAll(items: List<Record>)

    @Throws(Exception::class)
    abstract suspend fun deleteAll()

    @Throws(Exception::class)
    abstract suspend fun getById(id: String): Record

    @Throws(Exception::class)
    abstract suspend fun getAll(): List<Record>
}
