package app

import android.content.Context
import android.content.Intent
import it.prima.feature.insurance.motor.model.Insurance
import it.prima.feature.insurance.motor.model.InsuranceAction
import it.prima.feature.insurance.motor.model.InsuranceStatus
import it.prima.feature.quotation.QuotationRouter
import it.prima.feature.quotation.motor.person.Person
import it.prima.feature.quotation.motor.person.Place
import it.prima.feature.quotation.motor.save.model.Save
import arrow.core.Either
import dagger.hilt.android.qualifiers.ApplicationContext
import it.prima.feature.substitution.ChangeEffectiveDateActivity
import it.prima.feature.substitution.SubstitutionVehicleSelectionActivity
import it.prima.feature.substitution.form.model.SubstitutionInsurance
import it.prima.feature.substitution.form.model.SubstitutionPerson
import it.prima.feature.substitution.form.ui.SubstitutionFormActivity
import it.prima.secret.SecretString
import javax.inject.Inject

/**
 * Builds the intents of the substitution flow; every intent is created against the injected
 * context. The form isn't built (README): its intent names the activity by class name, with the
 * extras that its own createIntent puts.
 */
class SubstitutionRouter @Inject constructor(
    private val formSource: SubstitutionFormConfigurationSource,
    private val insuranceSource: InsuranceSource,
    @ApplicationContext private val context: Context
) : SubstitutionIntentFactory {

    /**
     * Creates the save intent for the router.
     */
    override fun createSaveIntent(save: Save, source: QuotationRouter.SaveSource): Intent =
        ChangeEffectiveDateActivity.createIntent(context, save, source)

    /**
     * Creates a substitution form intent for an insurance.
     */
    override suspend fun createSubstitutionFormIntent(insurance: Insurance): Intent? =
        with(insurance) {
            // The owner is mapped to the form's person model, and the when must cover every Person
            // subtype. A missing or incomplete address becomes null rather than failing.
            val person = when (val owner = insurance.owner) {
                // Translate natural persons
                is Person.Natural -> with(owner) {
                    // The name joins first and last name with one space, so "Ann" and "Lee" give
                    // "Ann Lee".
                    SubstitutionPerson.Natural(
                        fullName = SecretString("${firstName.value} ${lastName.value}"),
                        fullResidentialAddress = residentialAddress?.formatAddress()
                    )
                }
                // Translate legal persons
                is Person.Legal -> with(owner) {
                    // Company name and field office stay null when absent.
                    SubstitutionPerson.Legal(
                        companyType = companyType,
                        companyName = companyName?.let(::SecretString),
                        fullFieldOfficeAddress = fieldOffice?.formatAddress()
                    )
                }
            }

            // Only a fetched configuration (Right) yields a form intent; a failure (Left) is passed
            // on and gives null.
            SubstitutionInsurance(
                id = id,
                code = code,
                vehicleType = vehicle.vehicleType,
                modelName = vehicle.modelName,
                plateNumber = vehicle.plateNumber,
                owner = person,
                guideType = guideType,
                effectiveDate = effectiveDate,
                expirationDate = expirationDate
            ).let { substitutionInsurance ->
                when (val result = formSource.fetchFormConfiguration(insurance.id)) {
                    is Either.Right -> result.value.let { config ->
                        SubstitutionFormActivity.createIntent(context, substitutionInsurance, config)
                    }.let { intent -> Either.Right(intent) }

                    is Either.Left -> Either.Left(result.value)
                }
            }.getOrNull()
        }

    /**
     * Creates an insurance selection intent or null if no insurances are available.
     */
    override suspend fun createVehicleSelectionIntent(): Intent? =
        insuranceSource.fetchInsurances()
            // Filter only insurances with the substitute action
            .filter { insurance ->
                insurance.actions.any { it is InsuranceAction.Substitute }
            }
            // Group them by their vehicle plate number
            .groupBy { insurance ->
                insurance.vehicle.plateNumber
            }
            // Keep one insurance per plate number
            .mapValues { (_, insurances) ->
                when (insurances.size) {
                    // A plate with a single insurance keeps it even if inactive; with several, the
                    // plate is dropped when none is active.
                    1 -> insurances.first()

                    // With several insurances on the same plate, take the first active one
                    else -> insurances.firstOrNull { it.status is InsuranceStatus.Active }
                }
            }
            .entries
            // Discard the plate number
            .mapNotNull { (_, insurance) -> insurance }
            // If at least one insurance is available, launch insurance selection
            .takeIf { insurances -> insurances.isNotEmpty() }
            ?.let { insurances ->
                SubstitutionVehicleSelectionActivity.createIntent(context, insurances)
            }

    /**
     * Returns null if address, number or city is missing, so a partial address is never formatted.
     * Main St, 12 and Springfield give "Main St 12 - Springfield".
     */
    private fun Place.formatAddress(): SecretString? {
        val address = address ?: return null
        val addressNumber = addressNumber ?: return null
        val city = city ?: return null
        return SecretString(
            value = buildString {
                append(address.value)
                append(" ")
                append(addressNumber.value)
                append(" - ")
                append(city.value)
            }
        )
    }
}
