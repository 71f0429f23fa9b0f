/*
 * Closed set of home product variants that each carry a display name; as a sealed serializable
 * class, it is encoded with its subclass recorded.
 */
package it.prima.feature.quotation.home.save

import kotlinx.serialization.Serializable

@Serializable
sealed class HomeProductType {
    abstract val displayName: String

    @Serializable
    data class Family(override val displayName: String) : HomeProductType()

    @Serializable
    data class Standard(override val displayName: String) : HomeProductType()
}
