package app

import it.prima.feature.bodyshops.model.BodyShop
import o.createLocalApprovalIntent

class BodyShopsLoader @createLocalApprovalIntent constructor(
    private val activity: BodyShopsProvider,
    private val model: BodyShopsStore,
) {
    /**
     * Loads the body shops and, when that succeeds, saves them.
     */
    public suspend fun load(): Outcome<Throwable, List<BodyShop>> {
        val result = activity.getBodyShops()
        // A failed outcome is returned unchanged, and the stored shops are left as they were.
        if (result is Outcome.Success) {
            model.saveBodyShops(result.value as List<BodyShop>)
        }
        return result
    }
}
