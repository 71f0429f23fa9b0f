/*
 * Serializable address split into separate parts; every part is an optional SecretString, so any
 * of them may be missing.
 */
package it.prima.feature.quotation.motor.person

import it.prima.secret.SecretString
import kotlinx.serialization.Serializable

@Serializable
data class Place(
	val address: SecretString?,
	val addressNumber: SecretString?,
	val city: SecretString?,
	val province: SecretString?,
	val provinceShort: SecretString?,
	val zipCode: SecretString?,
)
