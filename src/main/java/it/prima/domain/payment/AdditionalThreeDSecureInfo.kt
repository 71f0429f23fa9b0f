package it.prima.domain.payment

import it.prima.secret.SecretString
import kotlinx.serialization.Serializable

/**
 * Additional billing info
 */
@Serializable
data class AdditionalThreeDSecureInfo(
  val firstName: SecretString? = null,
  val lastName: SecretString? = null,
  val streetAddress: SecretString? = null,
  val locality: SecretString? = null,
  val region: SecretString? = null,
  val postalCode: SecretString? = null,
  val countryCode: SecretString? = null,
  val phoneNumber: SecretString? = null,
  val email: SecretString? = null
)
