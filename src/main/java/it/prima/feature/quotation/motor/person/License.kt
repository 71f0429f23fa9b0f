/*
 * Serializable sealed hierarchy separating no license, an unknown license and one with a known
 * year.
 */
package it.prima.feature.quotation.motor.person

import kotlinx.serialization.Serializable

@Serializable
sealed class License {
	@Serializable
	object No : License()

	@Serializable
	object Unknown : License()

	@Serializable
	data class Year(
		val year: Int
	) : License()
}
