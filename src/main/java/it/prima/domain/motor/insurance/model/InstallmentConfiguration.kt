/*
 * Holds an installment plan's settings as an immutable value for kotlinx.serialization.
 */
package it.prima.domain.motor.insurance.model

import app.InstallmentUnit
import kotlinx.serialization.Serializable

/**
 * Nested InstallmentUnit and labels types must be serializable too.
 */
@Serializable
data class InstallmentConfiguration(
    val slug: String,
    val installmentsCount: Int,
    val automaticPayments: Boolean,
    val installmentSize: Int,
    val installmentUnit: InstallmentUnit,
    val labels: InstallmentConfigurationLabels,
    val isCalendarMonthBased: Boolean
)
