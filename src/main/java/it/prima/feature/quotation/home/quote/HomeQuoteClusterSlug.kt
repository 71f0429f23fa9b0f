/*
 * Typed wrapper for a cluster slug, serialized as its bare string.
 */
package it.prima.feature.quotation.home.quote

import kotlinx.serialization.Serializable
import kotlin.jvm.JvmInline

@Serializable @JvmInline value class HomeQuoteClusterSlug(val value: String)
