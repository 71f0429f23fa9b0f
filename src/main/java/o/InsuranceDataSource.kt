package o

import it.prima.secret.SecretString
import kotlinx.coroutines.flow.Flow

/**
 * The rows of the insurances' table, as [InsuranceRepository] reads and writes them.
 */
interface InsuranceDataSource {
    suspend fun getAll(): List<InsuranceEntity>

    suspend fun getById(id: String): InsuranceEntity?

    suspend fun getByPlate(plate: SecretString): InsuranceEntity?

    fun observeAll(): Flow<List<InsuranceEntity>>

    /** Replaces every stored row with these. */
    suspend fun saveAll(entities: List<InsuranceEntity>)

    suspend fun save(entity: InsuranceEntity)

    suspend fun clear()
}
