package o

import androidx.core.os.bundleOf
import arrow.core.Either
import it.prima.feature.substitution.model.City
import it.prima.feature.substitution.model.Country
import it.prima.feature.substitution.model.ZipCode
import it.prima.networking.apollo.GraphQLClient
import it.prima.ui.search.SearchableItem
import javax.inject.Inject
import kotlinx.serialization.protobuf.ProtoBuf

/**
 * The items that the substitution form's search fields offer, each with its model as ProtoBuf under "data":
 * the birth countries in force on the owner's birth date (CountriesQuery) and the postal codes of the city
 * chosen for an address. The backend's operations serve no vehicle catalogue here, so the brands, models and
 * finitures answer a failure.
 */
class SubstitutionSearchProvider @Inject constructor(private val client: GraphQLClient) {

    suspend fun vehicleBrands(values: SubstitutionFormValues): Either<Throwable, List<SearchableItem>> =
        noCatalogue("brands")

    suspend fun vehicleModels(values: SubstitutionFormValues): Either<Throwable, List<SearchableItem>> =
        noCatalogue("models")

    suspend fun vehicleFinitures(values: SubstitutionFormValues): Either<Throwable, List<SearchableItem>> =
        noCatalogue("finitures")

    suspend fun birthCountries(values: SubstitutionFormValues): Either<Throwable, List<SearchableItem>> = try {
        val countries = client.query(CountriesQuery(values.owner.birthDate)).data?.countries
            ?: throw IllegalStateException("No countries")
        Either.Right(
            countries.sortedBy { it.name }.mapIndexed { position, country ->
                val data = ProtoBuf.encodeToByteArray(Country.serializer(), Country(country.landRegister, country.name))
                SearchableItem(country.landRegister, country.name, position, bundleOf("data" to data))
            },
        )
    } catch (e: Exception) {
        Either.Left(e)
    }

    fun residentialPostalCodes(values: SubstitutionFormValues): Either<Throwable, List<SearchableItem>> =
        postalCodes(values.owner.residentialCity)

    fun registeredOfficePostalCodes(values: SubstitutionFormValues): Either<Throwable, List<SearchableItem>> =
        postalCodes(values.owner.registeredOfficeCity)

    fun fieldOfficePostalCodes(values: SubstitutionFormValues): Either<Throwable, List<SearchableItem>> =
        postalCodes(values.owner.fieldOfficeCity)

    private fun postalCodes(city: City?): Either<Throwable, List<SearchableItem>> =
        if (city == null) {
            Either.Left(IllegalStateException("Postal codes have no items before a city is chosen."))
        } else {
            Either.Right(
                city.zipCodes.sortedBy { it.value.value }.mapIndexed { position, zipCode ->
                    val code = zipCode.value.value
                    SearchableItem(code, code, position, bundleOf("data" to ProtoBuf.encodeToByteArray(ZipCode.serializer(), zipCode)))
                },
            )
        }

    private fun noCatalogue(what: String): Either<Throwable, List<SearchableItem>> =
        Either.Left(IllegalStateException("The backend serves no vehicle $what"))
}
