/*
 * Inline wrapper around a group type string, serialized as the bare string.
 */
package it.prima.feature.quotation.home.quote

import kotlinx.serialization.Serializable

@JvmInline
@Serializable
value class HomeQuoteOptionGroupType(val value: String)
