/*
 * Serializable value holding a slug, integer weight, option groups and guarantees.
 */
package it.prima.domain.home.quotation

import kotlinx.serialization.Serializable

/**
 * kotlinx.serialization requires every property type here to be serializable too.
 */
@Serializable
data class HomeQuoteCluster(
  val slug: HomeQuoteClusterSlug,
  val weight: Int,
  val optionGroups: List<HomeQuoteOptionGroup>,
  val guarantees: List<HomeQuoteGuarantee>,
)
