package o

import kotlinx.coroutines.flow.Flow

/**
 * The Room DAO of the HomeInsuranceEntity table; [HomeInsuranceDao_Impl] implements the queries.
 */
abstract class HomeInsuranceDao {
    abstract suspend fun insertImpl(homeInsuranceEntity: List<HomeInsuranceEntity>)

    abstract suspend fun deleteAll()

    abstract suspend fun getAll(): List<HomeInsuranceEntity>

    abstract suspend fun getById(string: String): HomeInsuranceEntity?

    abstract fun getAllFlow(): Flow<List<HomeInsuranceEntity>>

    /** Replaces the table's rows; the implementation runs it in one transaction. */
    open suspend fun insert(homeInsuranceEntity: List<HomeInsuranceEntity>) {
        deleteAll()
        insertImpl(homeInsuranceEntity)
    }

    suspend fun insertAll(entities: List<HomeInsuranceEntity>) = insert(entities)

    fun observeAll(): Flow<List<HomeInsuranceEntity>> = getAllFlow()
}
