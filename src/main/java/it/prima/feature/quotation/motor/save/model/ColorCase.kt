package it.prima.feature.quotation.motor.save.model

import kotlinx.serialization.Serializable

/** The save's colour case as the backend names it (a plain string there). */
@Serializable
data class ColorCase(val name: String)
