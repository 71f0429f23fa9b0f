package o

import it.prima.feature.substitution.model.City
import it.prima.feature.substitution.model.PowerSource
import it.prima.feature.substitution.model.VehicleBrand
import java.time.LocalDate
import java.time.LocalTime
import java.time.YearMonth

/** What the substitution form holds: each value is null until it is given; the model and finiture by their ids. */
data class SubstitutionFormValues(
    val isVehicleSubstituted: Boolean?,
    val isPlateNumberAvailable: Boolean?,
    val isOldVehicleSoldInShortWhile: Boolean?,
    val isPlateNumberSubstituted: Boolean?,
    val effectiveDate: LocalDate?,
    val effectiveTime: LocalTime?,
    val plateNumber: String?,
    val purchaseDate: YearMonth?,
    val registrationDate: YearMonth?,
    val brand: VehicleBrand?,
    val modelId: String?,
    val finitureId: String?,
    val powerSource: PowerSource?,
    val hasLoan: Boolean?,
    val loanCompanyName: String?,
    val loanExpirationDate: LocalDate?,
    val owner: Owner,
) {
    /** The new vehicle's owner, and the cities whose postal codes the form offers. */
    data class Owner(
        val birthDate: LocalDate?,
        val residentialCity: City?,
        val registeredOfficeCity: City?,
        val fieldOfficeCity: City?,
    )
}
