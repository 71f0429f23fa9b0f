/*
 * Lists the destinations the claim form can ask to open: city search with an optional date,
 * foreign-country search with the countries to offer, a time picker, or going back.
 */
package app

import it.prima.feature.places.Country
import java.time.LocalDate

sealed class ClaimFormNavigation {
    /**
     * The date is nullable, so this destination can be requested without one.
     */
    data class OpenSearchCityScreen(val activeDate: LocalDate?) : ClaimFormNavigation()

    object NavigateBack : ClaimFormNavigation() {
        override fun toString(): String = "extraCallbackWithResult"

        override fun equals(other: Any?): Boolean = this === other || other is NavigateBack

        override fun hashCode(): Int = -53937637
    }

    object OpenTimePicker : ClaimFormNavigation() {
        override fun toString(): String = "ICustomTabsCallback"

        override fun equals(other: Any?): Boolean = this === other || other is OpenTimePicker

        override fun hashCode(): Int = -445132468
    }

    /**
     * The countries to show travel inside the request itself.
     */
    data class OpenSearchForeignCountryScreen(val countries: List<Country>) : ClaimFormNavigation()
}
