package o

import it.prima.R
import it.prima.feature.places.ZipCode
import it.prima.feature.substitution.form.model.SubstitutionInsurance
import it.prima.feature.substitution.model.SubstitutionFormConfiguration
import it.prima.feature.substitution.model.VehicleBrand
import it.prima.feature.substitution.model.VehicleFiniture
import it.prima.feature.substitution.model.VehicleModel
import it.prima.secret.SecretString
import `j$`.time.ZonedDateTime

class VehicleRepository @Injectable constructor(
    insurance: SubstitutionInsurance,
    private val brandSource: BrandSource,
    private val modelSource: ModelSource,
    private val finitureSource: FinitureSource,
    private val postalSource: PostalSource,
    val formConfiguration: SubstitutionFormConfiguration,
    val response: ValueSerializerHolder<ZonedDateTime>
) {
    private val vehicleType = insurance.vehicleType

    suspend fun loadBrands(mode: FormState): Outcome<Throwable, List<SelectItem>> {
        val selectDate = mode.registrationMonth.selectedValue()?.atDay(1)
            ?: return Outcome.Failure(IllegalStateException("Vehicle brands has no items before selecting a registration date."))
        return when (val brands = brandSource.load(vehicleType, selectDate)) {
            is Outcome.Success -> {
                val brandItems = brands.value.map { item ->
                    SelectItem(
                        item.id,
                        item.displayValue,
                        R.drawable.ic_search_brandalt_16dp,
                        BundleFactory.of("data" to BinaryFormatter.Instance.encode(VehicleBrand.serializer(), item))
                    )
                }
                Outcome.Success(sortItems(brandItems))
            }
            is Outcome.Failure -> brands
        }
    }

    suspend fun loadModels(mode: FormState): Outcome<Throwable, List<SelectItem>> {
        val brand = mode.brandField.selectedValue()
            ?: return Outcome.Failure(IllegalStateException("Vehicle models field has no items before selecting a brand."))
        val selectDate = mode.registrationMonth.selectedValue()?.atDay(1)
            ?: return Outcome.Failure(IllegalStateException("Vehicle models field has no items before selecting a registration date."))
        return when (val models = modelSource.load(vehicleType, brand.id, selectDate)) {
            is Outcome.Success -> {
                val modelItems = models.value.map { item ->
                    SelectItem(
                        item.id,
                        item.displayValue,
                        R.drawable.ic_search_brandalt_16dp,
                        BundleFactory.of("data" to BinaryFormatter.Instance.encode(VehicleModel.serializer(), item))
                    )
                }
                Outcome.Success(sortItems(modelItems))
            }
            is Outcome.Failure -> models
        }
    }

    suspend fun loadFinitures(mode: FormState): Outcome<Throwable, List<SelectItem>> {
        val model = mode.modelField.selectedValue()
            ?: return Outcome.Failure(IllegalStateException("Vehicle finitures field has no items before selecting a model."))
        val selectDate = mode.registrationMonth.selectedValue()?.atDay(1)
            ?: return Outcome.Failure(IllegalStateException("Vehicle finitures has no items before selecting a registration date."))
        return when (val finitures = finitureSource.load(vehicleType, model.id, selectDate)) {
            is Outcome.Success -> {
                val finituresItems = finitures.value.map { item ->
                    SelectItem(
                        item.id,
                        item.displayValue,
                        R.drawable.ic_search_brandalt_16dp,
                        BundleFactory.of("data" to BinaryFormatter.Instance.encode(VehicleFiniture.serializer(), item))
                    )
                }
                Outcome.Success(sortItems(finituresItems))
            }
            is Outcome.Failure -> finitures
        }
    }

    suspend fun loadCountries(mode: FormState): Outcome<Throwable, List<SelectItem>> {
        val selectDate = mode.postalDate.selectedValue()
            ?: return Outcome.Failure(IllegalStateException("Postal codes field has no items before selecting a city."))
        return when (val countries = postalSource.loadCountries(selectDate)) {
            is Outcome.Success -> {
                val countriesItems = countries.value.map { item ->
                    SelectItem(
                        item.landRegister,
                        item.displayValue,
                        R.drawable.ic_search_brandalt_16dp,
                        BundleFactory.of("data" to BinaryFormatter.Instance.encode(it.prima.feature.places.Country.serializer(), item))
                    )
                }
                Outcome.Success(sortItems(countriesItems))
            }
            is Outcome.Failure -> countries
        }
    }

    fun zipCodeItemsFor(mode: FormState): Outcome<Throwable, List<SelectItem>> =
        mode.cityField.selectedValue()?.let { city ->
            city.zipCodes.map { item ->
                item.value.asSelectItem()
            }.let { items ->
                Outcome.Success(sortItems(items))
            }
        } ?: Outcome.Failure(IllegalStateException("Postal codes has no items before selecting a city."))

    fun zipCodeItemsFromPostal(mode: FormState): Outcome<Throwable, List<SelectItem>> =
        mode.postalField.selectedValue()?.let { country ->
            country.zipCodes.map { item ->
                item.value.asSelectItem()
            }.let { items ->
                Outcome.Success(sortItems(items))
            }
        } ?: Outcome.Failure(IllegalStateException("Postal codes has no items before selecting a city."))

    fun zipCodeItemsFromCity(mode: FormState): Outcome<Throwable, List<SelectItem>> =
        mode.cityLookup.selectedValue()?.let { country ->
            country.zipCodes.map { item ->
                item.value.asSelectItem()
            }.let { items ->
                Outcome.Success(sortItems(items))
            }
        } ?: Outcome.Failure(IllegalStateException("Postal codes has no items before selecting a city."))

    // The serialized zip code travels with the item under the "data" key.
    private fun SecretString.asSelectItem(): SelectItem =
        SelectItem(
            value,
            value,
            R.drawable.ic_search_brandalt_16dp,
            BundleFactory.of("data" to BinaryFormatter.Instance.encode(ZipCode.serializer(), ZipCode.fromSecret(this)))
        )

    private fun sortItems(items: List<SelectItem>): List<SelectItem> = items.sortedWith { item1, item2 ->
        when {
            item1.key == item2.key -> 0
            item1.key == null -> -1

            item2.key == null -> 1

            else -> item1.key.compareTo(item2.key)
        }
    }
}
