/*
 * An immutable record of a company's names, slug, road-assistance numbers, compensation type and
 * active flag.
 */
package it.prima.domain.motor.issuingcompany

import kotlinx.serialization.Serializable
import model.CompensationType

/**
 * The kotlinx serializer needs every property type here, including list elements, to be
 * serializable too.
 */
@Serializable
data class IssuingCompany(
    val slug: String,
    val name: String,
    val shortName: String,
    val roadAssistancePhoneNumbers: List<IssuingCompanyPhoneNumber>,
    val compensationType: CompensationType,
    val isActive: Boolean,
)
