/*
 * Holds a loan's company, expiration date and optional type, which may be null, as a serializable
 * value.
 */
package it.prima.feature.quotation.motor.vehicle

import java.time.LocalDate
import kotlinx.serialization.Serializable
import app.LocalDateSerializer

/**
 * The expiration date uses LocalDateSerializer because kotlinx.serialization has no built-in
 * serializer for LocalDate.
 */
@Serializable
data class Loan(
    val company: String,
    @Serializable(with = LocalDateSerializer::class)
    val expirationDate: LocalDate,
    val type: LoanType?,
)
