/*
 * Serializable record of a body shop's name, address, offered services and contacts typed by email
 * and phone.
 */
package it.prima.feature.bodyshops.model

import o.BodyShopContact
import kotlinx.serialization.Serializable

@Serializable
data class BodyShop(
    val name: String,
    val address: BodyShopAddress,
    val services: List<BodyShopService>,
    val contacts: BodyShopContact<BodyShopEmail, BodyShopPhone>,
)
