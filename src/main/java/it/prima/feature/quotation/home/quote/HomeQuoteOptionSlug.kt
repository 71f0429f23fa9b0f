/*
 * Inline wrapper typing an option slug string, serialized as the plain string.
 */
package it.prima.feature.quotation.home.quote

import kotlinx.serialization.Serializable

@JvmInline
@Serializable
value class HomeQuoteOptionSlug(val value: String)
