package o

import kotlinx.coroutines.flow.Flow

/**
 * The Room DAO of the HomeSaveEntity table; [HomeSaveDao_Impl] implements the queries.
 */
abstract class HomeSaveDao {
    abstract suspend fun insertAll(entities: List<HomeSaveEntity>)

    abstract suspend fun deleteAll()

    abstract suspend fun loadAll(): List<HomeSaveEntity>

    abstract suspend fun findById(id: String): HomeSaveEntity?

    abstract fun observeAll(): Flow<List<HomeSaveEntity>>

    /** Replaces the table's rows; the implementation runs it in one transaction. */
    open suspend fun replaceAll(entities: List<HomeSaveEntity>) {
        deleteAll()
        insertAll(entities)
    }
}
