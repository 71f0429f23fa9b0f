/*
 * Loads and saves body shops by converting between the BodyShop model and flat BodyShopEntity rows
 * through BodyShopDao. Saving hands every shop to dao.insert, which replaces the stored rows with
 * the new list. Loading reads all rows back and rebuilds each shop's services and contacts from
 * the flat columns.
 */
package o

import it.prima.feature.bodyshops.model.BodyShop
import it.prima.feature.bodyshops.model.BodyShopAddress
import it.prima.feature.bodyshops.model.BodyShopEmail
import it.prima.feature.bodyshops.model.BodyShopPhone
import it.prima.feature.bodyshops.model.BodyShopService
import javax.inject.Inject

/** [BodyShopsRepository] over the body shops database: a shop is one BodyShopEntity row. */
class BodyShopsDataSource @Inject constructor(private val dao: BodyShopDao) : BodyShopsRepository {
    override suspend fun loadBodyShops(): List<BodyShop> = dao.getAll().mapNotNull { entity ->
        val address = entity.address
        // Services are rebuilt in a fixed order, pickup first. A row with radius 15 and the
        // replacement-car flag set gives [Pickup(15), ReplacementCar]. A null radius and a false
        // flag give an empty list.
        val services = listOfNotNull(
            entity.pickupRadiusKm?.let { BodyShopService.Pickup(it) },
            BodyShopService.ReplacementCar.takeIf { entity.isReplacementCarAvailable },
        )
        // of returns null when both email and phone are null, and mapNotNull then drops that row,
        // so the loaded list can be shorter than the table.
        BodyShopContact.of(entity.email?.let { BodyShopEmail(it) }, entity.phone?.let { BodyShopPhone(it) })?.let { contacts ->
            BodyShop(
                entity.name,
                BodyShopAddress(address.streetAddress, address.city, address.provinceShort, address.province, address.postalCode),
                services,
                contacts,
            )
        }
    }

    override suspend fun saveBodyShops(bodyShops: List<BodyShop>) {
        dao.insert(bodyShops.map { shop ->
            val (email, phone) = when (val contacts = shop.contacts) {
                is BodyShopContact.First -> contacts.first to null
                is BodyShopContact.Second -> null to contacts.second
                is BodyShopContact.Both -> contacts.first to contacts.second
            }
            // Only the first Pickup's radius is stored, and services keep no order in the row. A
            // shop with two Pickup services comes back from loadBodyShops with one.
            BodyShopEntity(
                0,
                shop.name,
                with(shop.address) { AddressEntity(streetAddress, city, provinceShort, province, postalCode) },
                shop.services.any { it is BodyShopService.ReplacementCar },
                shop.services.filterIsInstance<BodyShopService.Pickup>().firstOrNull()?.radiusKm,
                email?.email,
                phone?.phone,
            )
        })
    }
}
