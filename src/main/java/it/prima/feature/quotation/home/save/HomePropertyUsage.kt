package it.prima.feature.quotation.home.save

import kotlinx.serialization.Serializable

/** How the home is used, as the backend labels it (e.g. main residence). */
@Serializable
data class HomePropertyUsage(val value: String)
