/*
 * Pairs an owner name with an IBAN held as a SecretString, serialized through
 * SecretStringSerializer.
 */
package it.prima.feature.insurance.domain.motor.interruption

import app.SecretStringSerializer
import it.prima.secret.SecretString
import kotlinx.serialization.Serializable

@Serializable
data class InterruptionBankAccountHolder(
    @Serializable(with = SecretStringSerializer::class)
    val iban: SecretString,
    val ownerName: String,
)
