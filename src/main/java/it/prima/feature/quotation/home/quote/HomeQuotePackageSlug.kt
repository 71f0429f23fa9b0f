/*
 * Gives package slug strings their own type, serialized as a plain string.
 */
package it.prima.feature.quotation.home.quote

import kotlinx.serialization.Serializable

@Serializable
@JvmInline
value class HomeQuotePackageSlug(val value: String)
