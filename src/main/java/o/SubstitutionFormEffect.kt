package o

import it.prima.feature.quotation.motor.vehicle.Vehicle
import it.prima.form.FormNodeId
import it.prima.ui.search.SearchableItem
import java.time.LocalDate
import o.SubstitutionFormIds.SearchId

/** What the substitution form's screen does once. */
sealed class SubstitutionFormEffect {
    /** Opens the search screen over [items] for [field]. */
    data class OpenSearch(val field: SearchId, val items: List<SearchableItem>) : SubstitutionFormEffect()

    /** Opens the city search, with the cities in force on [date] (all of them without one). */
    data class OpenCitySearch(val date: LocalDate?) : SubstitutionFormEffect()

    /** Puts the searched [item] into the field [nodeId]. */
    data class SearchItemSelected(val nodeId: FormNodeId.Search, val item: SearchableItem) : SubstitutionFormEffect()

    /** Opens the quote that the backend made. */
    data class OpenQuote(val quoteId: String, val vehicleType: Vehicle.Type) : SubstitutionFormEffect()

    /** The generic error. */
    object ShowError : SubstitutionFormEffect()

    /** The backend refused the substitution. */
    object ShowRejected : SubstitutionFormEffect()
}
