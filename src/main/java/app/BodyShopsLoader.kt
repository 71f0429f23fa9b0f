package app

import common.Result as Outcome
import it.prima.feature.bodyshops.model.BodyShop
import javax.inject.Inject as createLocalApprovalIntent
import o.BodyShopsRepository as BodyShopsStore

class BodyShopsLoader @createLocalApprovalIntent constructor(
    private val activity: BodyShopRepository,
    private val model: BodyShopsStore,
) {
    /**
     * Loads the body shops and, when that succeeds, saves them.
     */
    public suspend fun load(): Outcome<Throwable, List<BodyShop>> {
        val result = activity.loadBodyShops()
        // A failed outcome is returned unchanged, and the stored shops are left as they were.
        if (result is Outcome.Success) {
            model.saveBodyShops(result.value as List<BodyShop>)
        }
        return result
    }
}
