package o

import it.prima.secret.SecretString
import kotlinx.coroutines.flow.Flow

/**
 * The Room DAO of the InsuranceEntity table ([InsuranceDao] implements the queries); it serves
 * as the insurances' [InsuranceDataSource].
 */
abstract class BaseInsuranceDao : InsuranceDataSource {
    abstract suspend fun insertAll(list: List<InsuranceEntity>)

    abstract suspend fun insert(insuranceEntity: InsuranceEntity)

    abstract suspend fun deleteAll()

    abstract override suspend fun getAll(): List<InsuranceEntity>

    abstract override suspend fun getById(id: String): InsuranceEntity?

    abstract suspend fun getByCode(code: SecretString): InsuranceEntity?

    abstract override suspend fun getByPlate(plate: SecretString): InsuranceEntity?

    abstract fun getAllLiveData(): Flow<List<InsuranceEntity>>

    /** Replaces the table's rows; the implementation runs it in one transaction. */
    open suspend fun insert(list: List<InsuranceEntity>) {
        deleteAll()
        insertAll(list)
    }

    override fun observeAll(): Flow<List<InsuranceEntity>> = getAllLiveData()

    override suspend fun saveAll(entities: List<InsuranceEntity>) = insert(entities)

    override suspend fun save(entity: InsuranceEntity) = insert(entity)

    override suspend fun clear() = deleteAll()
}
