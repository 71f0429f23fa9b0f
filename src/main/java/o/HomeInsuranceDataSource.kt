package o

import it.prima.feature.insurance.home.HomeInsurance
import kotlinx.coroutines.flow.Flow

/**
 * The app's local store of the user's home insurances.
 */
interface HomeInsuranceDataSource : core.HomeInsuranceRepository {
    suspend fun getAll(): List<HomeInsurance>

    suspend fun getById(id: String): HomeInsurance?

    fun observeAll(): Flow<List<HomeInsurance>>

    /** Replaces every stored home insurance with these. */
    suspend fun saveAll(insurances: List<HomeInsurance>)

    suspend fun refresh()

    override suspend fun fetchInsurances(): List<HomeInsurance> = getAll()
}
