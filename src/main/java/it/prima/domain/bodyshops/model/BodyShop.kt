/*
 * Serializable record of a body shop's name, address, services and contacts.
 */
package it.prima.domain.bodyshops.model

import kotlinx.serialization.Serializable
import shared.BodyShopContactsSerializer
import shared.OneOf

/**
 * Contacts, a OneOf of email or phone, are encoded by their own serializer.
 */
@Serializable
data class BodyShop(
    val name: String,
    val address: BodyShopAddress,
    val services: List<BodyShopService>,
    @Serializable(with = BodyShopContactsSerializer::class)
    val contacts: OneOf<BodyShopEmail, BodyShopPhone>,
)
