/*
 * Maps body shops to and from the records kept in the injected ViewStateStore. saveShops flattens
 * each shop's service list into a replacement-car flag and an optional pickup radius, and splits
 * its contacts into a nullable email and a nullable phone. loadShops rebuilds services and
 * contacts from those same fields. Loading expects every stored record to carry at least an email
 * or a phone.
 */
package o

import it.prima.feature.bodyshops.model.BodyShop
import it.prima.feature.bodyshops.model.BodyShopAddress
import it.prima.feature.bodyshops.model.BodyShopEmail
import it.prima.feature.bodyshops.model.BodyShopPhone
import it.prima.feature.bodyshops.model.BodyShopService
import javax.inject.Inject

class MotorInsuranceOnBoardingActivity @Inject constructor(private val store: ViewStateStore) : ShopRepository {

    /**
     * Only the first Pickup service's radius is stored, so any further Pickup entries are lost. A
     * Both contact stores both email and phone, First keeps only the email, and Second keeps only
     * the phone.
     */
    override suspend fun saveShops(shops: List<BodyShop>) {
        return store.saveViewStates(shops.map {
            ViewStateDestinationRecoverEmailserializer(
                name = it.name,
                address = ViewStateDestinationRecoverEmailCompanion(
                    streetAddress = it.address.streetAddress,
                    city = it.address.city,
                    provinceShort = it.address.provinceShort,
                    province = it.address.province,
                    postalCode = it.address.postalCode
                ),
                hasReplacementCar = it.services.filterIsInstance<BodyShopService.ReplacementCar>().isNotEmpty(),
                pickupRadiusKm = it.services.filterIsInstance<BodyShopService.Pickup>().firstOrNull()?.radiusKm,
                email = when (val contact = it.contacts) {
                    is BodyShopContact.Both -> contact.first.email
                    is BodyShopContact.First -> contact.first.email
                    is BodyShopContact.Second -> null
                },
                phone = when (val contact = it.contacts) {
                    is BodyShopContact.Both -> contact.second.phone
                    is BodyShopContact.First -> null
                    is BodyShopContact.Second -> contact.second.phone
                }
            )
        })
    }

    override suspend fun loadShops(): List<BodyShop> {
        return store.loadViewStates().map {

                val address =
                    BodyShopAddress(
                        streetAddress = it.address.streetAddress,
                        city = it.address.city,
                        provinceShort = it.address.provinceShort,
                        province = it.address.province,
                        postalCode = it.address.postalCode
                    )

                // Services are rebuilt in a fixed order, ReplacementCar before Pickup, so a shop
                // saved with them the other way round loads back reordered. A null from
                // BodyShopContact.of throws IllegalArgumentException, which aborts the whole load
                // rather than skipping that one record.
                BodyShop(
                    name = it.name,
                    address = address,
                    services = listOfNotNull(
                        if (it.hasReplacementCar) BodyShopService.ReplacementCar else null,
                        it.pickupRadiusKm?.let { radius -> BodyShopService.Pickup(radius) }
                    ),
                    contacts = BodyShopContact.of(
                        it.email?.let { email -> BodyShopEmail(email) },
                        it.phone?.let { phone -> BodyShopPhone(phone) }
                    ) ?: throw IllegalArgumentException("One of email or phone are expected to be not null.")
                )
            }
    }

}
