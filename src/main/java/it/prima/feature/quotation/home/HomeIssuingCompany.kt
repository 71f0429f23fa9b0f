/*
 * Kotlinx-serializable value holding an issuing company's name and slug.
 */
package it.prima.feature.quotation.home

import kotlinx.serialization.Serializable

@Serializable
data class HomeIssuingCompany(
    val name: String,
    val slug: String,
)
