package o

import it.prima.feature.insurance.motor.model.Insurance
import it.prima.secret.SecretString
import kotlinx.coroutines.flow.Flow

/**
 * The app's local store of the user's motor insurances.
 */
interface InsuranceStore : core.MotorInsuranceRepository {
    suspend fun getAll(): List<Insurance>

    suspend fun getById(id: String): Insurance?

    suspend fun getByPlate(plate: SecretString): Insurance?

    fun observeAll(): Flow<List<Insurance>>

    /** Replaces every stored insurance with these. */
    suspend fun saveAll(insurances: List<Insurance>)

    suspend fun save(insurance: Insurance)

    suspend fun clear()

    override suspend fun fetchInsurances(): List<Insurance> = getAll()
}
