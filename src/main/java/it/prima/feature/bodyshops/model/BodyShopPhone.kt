package it.prima.feature.bodyshops.model

import kotlinx.serialization.Serializable

/**
 * Telefono della carrozzeria.
 */
@Serializable
@JvmInline
value class BodyShopPhone(val phone: String)
