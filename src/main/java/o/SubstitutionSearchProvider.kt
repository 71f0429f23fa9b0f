package o

import androidx.core.os.bundleOf
import app.VehicleFinituresQuery
import arrow.core.Either
import it.prima.feature.quotation.motor.vehicle.Vehicle
import it.prima.feature.substitution.form.model.SubstitutionInsurance
import it.prima.feature.substitution.model.City
import it.prima.feature.substitution.model.Country
import it.prima.feature.substitution.model.VehicleBrand
import it.prima.feature.substitution.model.VehicleFiniture
import it.prima.feature.substitution.model.VehicleModel
import it.prima.feature.substitution.model.ZipCode
import it.prima.networking.apollo.GraphQLClient
import it.prima.ui.search.SearchableItem
import javax.inject.Inject
import kotlinx.serialization.protobuf.ProtoBuf

/**
 * The items that the substitution form's search fields offer, each with its model as ProtoBuf under "data":
 * the brands, models and finitures of the insurance's type of vehicle registered in the chosen month
 * (VehicleBrandsQuery, VehicleModelsQuery, VehicleFinituresQuery), the birth countries in force on the owner's
 * birth date (CountriesQuery) and the postal codes of the city chosen for an address. A search whose field needs
 * another value first answers a failure without it.
 */
class SubstitutionSearchProvider @Inject constructor(
    private val client: GraphQLClient,
    private val insurance: SubstitutionInsurance,
) {
    private val vehicleType: String
        get() = when (insurance.vehicleType) {
            Vehicle.Type.Car -> "CAR"
            is Vehicle.Type.Motorcycle -> "MOTORCYCLE"
            Vehicle.Type.Van -> "VAN"
        }

    suspend fun vehicleBrands(values: SubstitutionFormValues): Either<Throwable, List<SearchableItem>> = try {
        val date = values.registrationDate?.atDay(1)
            ?: throw IllegalStateException("Vehicle brands have no items before a registration date is chosen.")
        val brands = client.query(VehicleBrandsQuery(vehicleType, date)).data?.vehicleBrands
            ?: throw IllegalStateException("No vehicle brands")
        Either.Right(brands.sortedBy { it.name }.mapIndexed { position, brand ->
            val data = ProtoBuf.encodeToByteArray(VehicleBrand.serializer(), VehicleBrand(brand.code, brand.name))
            SearchableItem(brand.code, brand.name, position, bundleOf("data" to data))
        })
    } catch (e: Exception) {
        Either.Left(e)
    }

    suspend fun vehicleModels(values: SubstitutionFormValues): Either<Throwable, List<SearchableItem>> = try {
        val brand = values.brand
            ?: throw IllegalStateException("Vehicle models have no items before a brand is chosen.")
        val date = values.registrationDate?.atDay(1)
        val models = client.query(VehicleModelsQuery(vehicleType, brand.id, date)).data?.vehicleModels
            ?: throw IllegalStateException("No vehicle models")
        Either.Right(models.sortedBy { it.name }.mapIndexed { position, model ->
            val data = ProtoBuf.encodeToByteArray(VehicleModel.serializer(), VehicleModel(model.code, model.name))
            SearchableItem(model.code, model.name, position, bundleOf("data" to data))
        })
    } catch (e: Exception) {
        Either.Left(e)
    }

    suspend fun vehicleFinitures(values: SubstitutionFormValues): Either<Throwable, List<SearchableItem>> = try {
        val modelId = values.modelId
            ?: throw IllegalStateException("Vehicle finitures have no items before a model is chosen.")
        val date = values.registrationDate?.atDay(1)
        val finitures = client.query(VehicleFinituresQuery(vehicleType, modelId, date)).data?.vehicleFinitures
            ?: throw IllegalStateException("No vehicle finitures")
        Either.Right(finitures.filterNotNull().sortedBy { it.name }.mapIndexed { position, finiture ->
            val data = ProtoBuf.encodeToByteArray(VehicleFiniture.serializer(), VehicleFiniture(finiture.code, finiture.name))
            SearchableItem(finiture.code, finiture.name, position, bundleOf("data" to data))
        })
    } catch (e: Exception) {
        Either.Left(e)
    }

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
}
