/*
 * Holds an issuing company's slug, names and compensation type as an immutable value that
 * kotlinx.serialization can encode and decode.
 */
package it.prima.domain.motor.issuingcompany

import kotlinx.serialization.Serializable
import model.CompensationType

@Serializable
data class QuoteIssuingCompany(
    val slug: String,
    val name: String,
    val shortName: String,
    val compensationType: CompensationType
)
