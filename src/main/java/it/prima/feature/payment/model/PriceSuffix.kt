/*
 * Models a serializable price suffix, either a free text label or the fixed yearly case.
 */
package it.prima.feature.payment.model

import kotlinx.serialization.Serializable

@Serializable
sealed class PriceSuffix {
    @Serializable
    data class Label(val label: String) : PriceSuffix()
    @Serializable
    object Yearly : PriceSuffix()
}
