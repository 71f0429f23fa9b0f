package it.prima.feature.bodyshops.list

import it.prima.feature.bodyshops.model.BodyShop
import it.prima.secret.SecretString

/** One-shot actions of the body shops screen. */
sealed class ViewEffect {
    /** The province search over the provinces that have body shops. */
    data class ShowProvinceSearch(val provinces: List<SecretString>) : ViewEffect()

    data class ShowBodyShopDetail(val bodyShop: BodyShop) : ViewEffect()
}
