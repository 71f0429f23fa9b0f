/*
 * Immutable, serializable screen state: the product type, a day limit before expiration, and
 * whether the progress overlay shows.
 */
package it.prima.feature.insurance.renewal.cancel

import it.prima.feature.quotation.home.save.HomeProductType
import kotlinx.serialization.Serializable

@Serializable
internal data class ViewState(
    val productType: HomeProductType,
    val maxDaysBeforeExpirationDate: Int,
    val isProgressOverlayVisible: Boolean,
)
