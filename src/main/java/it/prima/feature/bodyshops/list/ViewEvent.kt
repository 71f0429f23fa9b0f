package it.prima.feature.bodyshops.list

import it.prima.feature.bodyshops.model.BodyShop
import it.prima.secret.SecretString

/** The body shops screen's user actions, as its activity sends them. */
sealed class ViewEvent {
    object SearchClick : ViewEvent()

    /** A blank province stands for all of them. */
    data class ProvinceSelected(val province: SecretString) : ViewEvent()

    data class BodyShopClick(val bodyShop: BodyShop) : ViewEvent()

    data class EmailClick(val email: SecretString) : ViewEvent()

    data class PhoneClick(val phone: String) : ViewEvent()
}
