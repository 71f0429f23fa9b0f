package app

import it.prima.secret.SecretString
import kotlinx.coroutines.flow.Flow
import o.SaveSummaryEntity

/**
 * The Room DAO of the SaveSummaryEntity table ([SaveSummaryDaoImpl] implements the queries).
 */
abstract class SaveSummaryDao {
    abstract suspend fun insertAll(entities: List<SaveSummaryEntity>)

    abstract suspend fun deleteAll()

    abstract suspend fun getAll(): List<SaveSummaryEntity>

    abstract suspend fun getByPlateNumber(plateNumber: SecretString): List<SaveSummaryEntity>

    abstract fun observeAll(): Flow<List<SaveSummaryEntity>>

    /** Replaces the table's rows; the implementation runs it in one transaction. */
    open suspend fun saveAll(entities: List<SaveSummaryEntity>) {
        deleteAll()
        insertAll(entities)
    }
}
