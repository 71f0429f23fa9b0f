package o

import it.prima.feature.insurance.home.HomeInsurance
import it.prima.feature.insurance.home.HomeInsuranceStatus
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map

/** The ids of the user's home insurances that are in force, as the stored insurances change. */
class HomeInsuranceIdsProvider @Inject constructor(private val homeInsurances: HomeInsuranceDataSource) : core.HomeInsuranceIdsRepository {
    fun ids(): Flow<Set<String>> =
        homeInsurances.observeAll().map { insurances ->
            insurances.filter { it.status == HomeInsuranceStatus.Active }.map(HomeInsurance::id).toSet()
        }

    override suspend fun fetchIds(): List<String> = ids().first().toList()
}
