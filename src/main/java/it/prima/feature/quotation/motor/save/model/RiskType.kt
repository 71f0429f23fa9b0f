package it.prima.feature.quotation.motor.save.model

import kotlinx.serialization.Serializable

/** The quote's risk type as the backend names it (a plain string there). */
@Serializable
data class RiskType(val name: String)
