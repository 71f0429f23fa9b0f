/*
 * Fetches body shops with a GraphQL query and maps each raw response into a domain BodyShop,
 * returning a Result rather than throwing on Apollo errors. loadBodyShops runs the query and
 * converts each shop with toBodyShop, which in turn converts that shop's services with toService.
 * Shops that cannot be built are logged and skipped, so one bad entry does not fail the whole
 * list.
 */
package app

import com.apollographql.apollo3.exception.ApolloException
import common.Result
import it.prima.feature.bodyshops.model.BodyShop
import it.prima.feature.bodyshops.model.BodyShopAddress
import it.prima.feature.bodyshops.model.BodyShopEmail
import it.prima.feature.bodyshops.model.BodyShopPhone
import it.prima.feature.bodyshops.model.BodyShopService
import it.prima.networking.apollo.GraphQLClient
import it.prima.secret.SecretString
import javax.inject.Inject
import o.BodyShopContact
import timber.log.Timber

class BodyShopRepository @Inject constructor(
    private val api: GraphQLClient,
) {

    suspend fun loadBodyShops(): Result<Throwable, List<BodyShop>> {
        try {
            val data = api.query(BodyShopsQuery())
            // A missing data payload or list becomes a Failure whose message joins the returned
            // error messages with commas.
            val responses = data.data?.bodyShops ?: return Result.Failure(
                IllegalStateException(
                    "Null body shops. Errors " +
                        data.errors.orEmpty().joinToString(separator = ", ", transform = { it.message })
                )
            )

            // An empty response list still yields Success with an empty list.
            return responses.mapNotNull { response ->

                val bodyShop = response.toBodyShop()
                if (bodyShop == null) {
                    Timber.e(IllegalStateException("Body shop was incomplete: $response"))
                    return@mapNotNull null
                }

                bodyShop
            }.let { Result.Success(it) }
        } catch (e: ApolloException) {
            Timber.e(RuntimeException(e))
            return Result.Failure(e)
        }
    }

    /**
     * Returns null when name, street, city or province is missing, or when no contact can be built
     * from email and phone.
     */
    private fun BodyShopsQuery.RawBodyShop.toBodyShop(): BodyShop? {
        val name = name ?: return null
        val street = address.street ?: return null
        val city = address.city ?: return null
        val postalCode = address.postalCode
        val province = address.province ?: return null
        val provinceShort = address.provinceShort
        val address = BodyShopAddress(
            streetAddress = SecretString(street),
            city = SecretString(city),
            provinceShort = SecretString(provinceShort),
            province = SecretString(province),
            postalCode = SecretString(postalCode),
        )

        // A null services list gives an empty list, and services that map to null are dropped.
        val secrets = services.orEmpty().mapNotNull { it.toService() }

        val email = email?.let { email -> BodyShopEmail(SecretString(email)) }
        val phone = phone?.let { phone -> BodyShopPhone(phone) }

        // If BodyShopContact.create returns null, the whole shop is rejected.
        val contact = BodyShopContact.create(email, phone) ?: return null

        return BodyShop(name, address, secrets, contact)
    }

    private fun BodyShopsQuery.RawService.toService(): BodyShopService? {
        // Pickup takes priority over replacement. For example, an enabled pickup with radius 10
        // plus an enabled replacement gives Pickup(10), while an enabled pickup with a null radius
        // and an enabled replacement gives ReplacementCar.
        if (pickup?.radiusKm != null && pickup.enabled) {
            return BodyShopService.Pickup(pickup.radiusKm)
        }

        return if (replacement?.enabled == true) BodyShopService.ReplacementCar else null
    }
}
