package app

import it.prima.feature.quotation.motor.save.model.PreventivassPrice
import it.prima.feature.quotation.motor.save.model.Save
import o.V3ca
import o.createLocalApprovalIntent
import java.util.Collections

/**
 * Loads the prices of a save and, when they are found, submits the save updated with them.
 */
class LoadSavePricesImpl @createLocalApprovalIntent constructor(
    private val api: SaveSubmitter,
    private val repository: SavePricesRepository
) : LoadSavePrices {

    override suspend fun loadPrices(save: Save): V3ca<LoadSavePrices.Failure, List<PreventivassPrice>> {
        val result = repository.fetch(save.id)
        // Only a result of this case submits the save, updated with the fetched prices, as a
        // single-item list.
        if (result is V3ca.onActivityLayout) {
            api.submit(Collections.singletonList(Save.withPrices(save, result.onActivityLayout)))
        }
        // The fetch result is returned unchanged, whether or not a submit took place.
        return result
    }

}
