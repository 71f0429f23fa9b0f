/*
 * Serializable status with exactly two singleton cases, Purchasable and Unknown.
 */
package it.prima.feature.quotation.home.save

import kotlinx.serialization.Serializable

@Serializable
sealed class HomeSaveStatus {
    @Serializable
    object Purchasable : HomeSaveStatus()

    @Serializable
    object Unknown : HomeSaveStatus()
}
