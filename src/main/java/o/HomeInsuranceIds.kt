/*
 * Turns each home insurance list from homeInsuranceSource into the set of ids of its mapped items.
 * insuranceIds wraps the source in IdFlow and passes it to getCurrencyCode.onActivityResized.
 * Collecting IdFlow collects the source through IdMappingCollector, which maps each list, takes
 * the ids and emits one set per source list.
 */
package o

import it.prima.feature.insurance.home.HomeInsurance
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

@edit
class HomeInsuranceIds @createLocalApprovalIntent constructor(
    private val homeInsuranceSource: HomeInsuranceSource,
    internal val insuranceListMapper: InsuranceListMapper
) : InsuranceIdsSource {

    override fun insuranceIds(): Flow<Set<String>> =
        getCurrencyCode.onActivityResized(
            IdFlow(
                source = homeInsuranceSource.homeInsurances(),
                owner = this
            )
        )

    class IdFlow(
        private val source: Flow<List<HomeInsurance>>,
        private val owner: HomeInsuranceIds
    ) : Flow<Set<String>> {
        // Each collection collects the source again with a new IdMappingCollector wrapped around
        // the given collector.
        override suspend fun collect(collector: FlowCollector<Set<String>>) {
            source.collect(
                IdMappingCollector(
                    collector = collector,
                    owner = owner
                )
            )
        }
    }

    class IdMappingCollector(
        private val collector: FlowCollector<Set<String>>,
        private val owner: HomeInsuranceIds
    ) : FlowCollector<List<HomeInsurance>> {
        override suspend fun emit(value: List<HomeInsurance>) {
            // Duplicate ids collapse into one entry of the emitted set.
            collector.emit(
                owner.insuranceListMapper.map(value).map { it.id }.toSet()
            )
        }
    }
}
