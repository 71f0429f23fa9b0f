package it.prima.feature.bodyshops.model

import kotlinx.serialization.Serializable

/**
 * Rappresentazione dei servizi offerti da una carrozzeria.
 */
@Serializable
sealed class BodyShopService {
    /**
     * Rappresentazione del servizio di ritiro a domicilio.
     */
    @Serializable
    data class Pickup(val radiusKm: Int) : BodyShopService()

    /**
     * Rappresentazione del servizio di auto di cortesia.
     */
    @Serializable
    object ReplacementCar : BodyShopService()
}
