/*
 * Wraps a body shop phone string in a distinct type that serializes as a plain string.
 */
package it.prima.domain.bodyshops.model

import kotlinx.serialization.Serializable

@Serializable
@JvmInline
value class BodyShopPhone(val phone: String)
