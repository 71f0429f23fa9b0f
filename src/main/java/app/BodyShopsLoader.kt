/*
 * Fetches body shops from the repository, writes a successful list into the separate store, and
 * returns the fetch result unchanged.
 */
package app

import common.Result as Outcome
import it.prima.feature.bodyshops.model.BodyShop
import javax.inject.Inject
import o.BodyShopsRepository as BodyShopsStore

class BodyShopsLoader @Inject constructor(
    private val bodyShopRepository: BodyShopRepository,
    private val bodyShopsStore: BodyShopsStore,
) {
    /**
     * Loads the body shops and, when that succeeds, saves them.
     */
    public suspend fun load(): Outcome<Throwable, List<BodyShop>> {
        val result = bodyShopRepository.loadBodyShops()
        if (result is Outcome.Success) {
            // Saving finishes before the result is returned, so on success callers find the store
            // already updated.
            bodyShopsStore.saveBodyShops(result.value as List<BodyShop>)
        }
        return result
    }
}
