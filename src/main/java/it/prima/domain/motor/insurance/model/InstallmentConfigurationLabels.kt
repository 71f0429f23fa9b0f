package it.prima.domain.motor.insurance.model

import kotlinx.serialization.Serializable

/** The texts that describe an installment plan. */
@Serializable
data class InstallmentConfigurationLabels(
    val name: String,
    val payment: String,
    val period: String,
    val periodInMonths: String,
)
