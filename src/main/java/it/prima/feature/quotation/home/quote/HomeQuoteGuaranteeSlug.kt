/*
 * Typed guarantee slug, kept apart from cluster slugs, serialized as a plain string.
 */
package it.prima.feature.quotation.home.quote

import kotlinx.serialization.Serializable
import kotlin.jvm.JvmInline

@Serializable @JvmInline value class HomeQuoteGuaranteeSlug(val value: String)
