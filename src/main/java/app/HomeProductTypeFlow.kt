/*
 * Derives three HomeProductFlags from four repository streams: the set, the list, the insurances
 * and the saves. Each time the combined stream emits, the lambda recomputes all three flags from
 * the values it receives, and the result is wrapped in StreamFilters.distinct before reaching
 * observers. The selected ids are read from the provider inside the lambda. They are not one of
 * the combined streams, so a change of selection is picked up only when one of the four streams
 * emits.
 */
package app

import it.prima.feature.quotation.home.save.HomeProductType

public class HomeProductTypeFlow @Injected constructor(private val setRepository: HomeSetRepository, private val listRepository: HomeListRepository, private val insuranceRepository: HomeInsuranceRepository, private val sink: HomeSaveRepository, private val selectedIdsProvider: SelectedHomeIdsProvider) : HomeProductStateSource {
    override fun observe(): DataStream<HomeProductFlags> {
        return StreamFilters.distinct(StreamCombiner.combine(
                this.setRepository.observeSet(),
                this.listRepository.observeList(),
                this.insuranceRepository.observeInsurances(),
                this.sink.observeSaves(),
                { prev, current, insurances, saves ->
                    // The first flag is set as soon as either source holds anything.
                    val nextStage = !(prev.isEmpty() && current.isEmpty())
                    val selectedIds = this.selectedIdsProvider.getSelectedIds()
                    // Only the selected insurances count towards the product type flags.
                    val selectedInsurances = insurances.filter { selectedIds.contains(it.id) }
                    // The Standard and Family flags are not exclusive. A selected Family insurance
                    // together with a Standard save makes both nextStandard and nextFamily true.
                    val nextStandard = selectedInsurances.any { it.productType is HomeProductType.Standard } ||
                            saves.any { it.productType is HomeProductType.Standard }
                    val nextFamily = selectedInsurances.any { it.productType is HomeProductType.Family } ||
                            saves.any { it.productType is HomeProductType.Family }
                    HomeProductFlags(nextStage, nextStandard, nextFamily)
                }
        ))
    }
}
