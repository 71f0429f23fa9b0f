/*
 * Serializable birth date, licence and optional civil status, occupation and mobile phone;
 * LocalDate needs the explicit LocalDateSerializer to be encoded.
 */
package it.prima.feature.welralin.owner

import it.prima.feature.quotation.motor.person.CivilStatus
import it.prima.feature.quotation.motor.person.License
import it.prima.feature.quotation.motor.person.Occupation
import it.prima.secret.SecretString
import java.time.LocalDate
import kotlinx.serialization.Serializable
import app.LocalDateSerializer

@Serializable
data class OwnerData(
    @Serializable(with = LocalDateSerializer::class)
    val birthDate: LocalDate,
    val license: License,
    val civilStatus: CivilStatus?,
    val occupation: Occupation?,
    val mobilePhone: SecretString?
)
