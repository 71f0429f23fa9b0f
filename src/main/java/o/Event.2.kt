/*
 * Sealed hierarchy of user interactions, so a when over Event can be exhaustive; email and
 * province values arrive wrapped in SecretString.
 */
package o

import it.prima.feature.bodyshops.model.BodyShop
import it.prima.secret.SecretString

sealed class Event {

    object Empty : Event()

    data class OnBodyShopClick(val bodyShop: BodyShop) : Event()

    data class OnPhoneClick(val phone: String) : Event()

    data class OnEmailClick(val email: SecretString) : Event()

    data class OnProvinceSearchSubmit(val province: SecretString) : Event()
}
