package common

import it.prima.feature.insurance.motor.model.Insurance
import it.prima.feature.insurance.motor.model.InsuranceStatus
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import o.InsuranceStore

/**
 * Which of the user's stored motor insurances are in force.
 */
class ActiveInsurancesRepository @Inject constructor(private val insuranceStore: InsuranceStore) : core.MotorInsuranceIdsRepository {
    fun observeActiveInsuranceIds(): Flow<Set<String>> =
        insuranceStore.observeAll().map { insurances ->
            insurances.filter { it.status is InsuranceStatus.Active }.map(Insurance::id).toSet()
        }

    override suspend fun fetchIds(): List<String> = observeActiveInsuranceIds().first().toList()
}
