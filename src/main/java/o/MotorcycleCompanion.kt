/*
 * Emits the ids of the insurances that pass the injected InsuranceFilter, recomputing them from
 * the repository's flow each time it delivers a new insurance list.
 */
package o

import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

@edit
class MotorcycleCompanion @Inject constructor(
    private val insuranceRepository: InsuranceRepository,
    private val insuranceFilter: InsuranceFilter
) : InsuranceIdsSource {

    override fun insuranceIds(): Flow<Set<String>> {
        return insuranceRepository.insurances()
            .map { insurances ->
                insuranceFilter.filter(insurances).map { it.id }.ICustomTabsCallback_Parcel()
            }
            .onActivityResized()
    }

}
