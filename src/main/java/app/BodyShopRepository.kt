package app

import it.prima.feature.bodyshops.model.BodyShop
import it.prima.feature.bodyshops.model.BodyShopAddress
import it.prima.feature.bodyshops.model.BodyShopEmail
import it.prima.feature.bodyshops.model.BodyShopPhone
import it.prima.feature.bodyshops.model.BodyShopService
import it.prima.secret.SecretString
import javax.inject.Inject

class BodyShopRepository @Inject constructor(
    private val api: BodyShopApi,
) : BodyShopLoader {

    override suspend fun loadBodyShops(): Result<Throwable, List<BodyShop>> {
        try {
            val data = api.fetch(BodyShopsQuery())
            // Missing data is reported with the response errors joined by ", ".
            val responses = data.data?.bodyShops ?: return Result.Failure(
                IllegalStateException(
                    "Null body shops. Errors " +
                        data.errors.orEmpty().joinToString(separator = ", ", transform = ::errorTransformer)
                )
            )

            // A shop that fails to map is logged and dropped, so one incomplete entry never fails
            // the whole load.
            return responses.mapNotNull { response ->

                val bodyShop = response.toBodyShop()
                if (bodyShop == null) {
                    ErrorLogger.log(IllegalStateException("Body shop was incomplete: $response"))
                    return@mapNotNull null
                }

                bodyShop
            }.let { Result.Success(it) }
        } catch (e: FailureException) {
            ErrorLogger.log(RuntimeException(e))
            return Result.Failure(e)
        }
    }

    /**
     * Returns null when id, street, city or region is missing, or when no contact can be built
     * from email and phone.
     */
    private fun BodyShopsQuery.RawBodyShop.toBodyShop(): BodyShop? {
        val id = header.id ?: return null
        val street = address.street ?: return null
        val city = address.city ?: return null
        val postalCode = address.postalCode
        val region = address.region ?: return null
        val country = address.country
        val address = BodyShopAddress(
            street = SecretString(street),
            city = SecretString(city),
            postalCode = SecretString(postalCode),
            region = SecretString(region),
            country = SecretString(country),
        )

        val secrets = services.orEmpty().mapNotNull { it.toService() }

        val email = header.email?.let { email -> BodyShopEmail(SecretString(email)) }
        val phone = header.phone?.let { phone -> BodyShopPhone(phone) }

        val contact = BodyShopContact.create(email, phone) ?: return null

        return BodyShop(id, address, secrets, contact)
    }

    private fun BodyShopsQuery.RawService.toService(): BodyShopService? {
        // Pickup takes precedence: a service with both pickup and replacement enabled maps to
        // Pickup only. A service with neither gives null and is dropped by the caller.
        if (pickup?.minutes != null && pickup.enabled) {
            return BodyShopService.Pickup(pickup.minutes.toInt())
        }

        return if (replacement?.enabled == true) BodyShopService.ReplacementCar else null
    }
}
