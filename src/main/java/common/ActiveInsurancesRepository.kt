package common

import it.prima.feature.insurance.motor.model.Insurance
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import o.InsuranceMgmUtils
import o.InsuranceStore

/**
 * Which of the user's stored motor insurances are in force: active, suspended or paused ones
 * (o.InsuranceMgmUtils.isInForce); the others are past.
 */
class ActiveInsurancesRepository @Inject constructor(private val insuranceStore: InsuranceStore) : core.MotorInsuranceIdsRepository {
    fun observeActiveInsuranceIds(): Flow<Set<String>> =
        insuranceStore.observeAll().map { insurances ->
            insurances.filter(InsuranceMgmUtils::isInForce).map(Insurance::id).toSet()
        }

    override suspend fun fetchIds(): List<String> = observeActiveInsuranceIds().first().toList()
}
