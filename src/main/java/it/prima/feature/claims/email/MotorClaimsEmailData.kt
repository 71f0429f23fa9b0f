/*
 * Carries the data for a motor claims email. The insurance code is serialized with
 * SecretStringSerializer and both dates with LocalDateSerializer. Every field may be null.
 */
package it.prima.feature.claims.email

import app.LocalDateSerializer
import app.SecretStringSerializer
import it.prima.secret.SecretString
import java.time.LocalDate
import kotlinx.serialization.Serializable

@Serializable
data class MotorClaimsEmailData(
    @Serializable(with = SecretStringSerializer::class)
    val insuranceCode: SecretString?,
    @Serializable(with = LocalDateSerializer::class)
    val ownerBirthDate: LocalDate?,
    @Serializable(with = LocalDateSerializer::class)
    val claimDate: LocalDate?
)
