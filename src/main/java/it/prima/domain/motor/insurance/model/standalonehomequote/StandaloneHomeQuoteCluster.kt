package it.prima.domain.motor.insurance.model.standalonehomequote

import kotlinx.serialization.Serializable

/*
Representation of a cluster of the guarantee options related to a given guarantee.
*/
@Serializable
data class StandaloneHomeQuoteCluster(
  val slug: String,
  val options: List<StandaloneHomeQuoteGuaranteeOption>,
  val guarantee: StandaloneHomeQuoteGuarantee
)
