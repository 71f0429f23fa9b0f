package o

import it.prima.secret.SecretString

/** A stored body shop: one row of BodyShopEntity, its address flattened into the address_* columns. */
class BodyShopEntity(
    @JvmField val id: Int,
    @JvmField val name: String,
    @JvmField val address: AddressEntity,
    @JvmField val isReplacementCarAvailable: Boolean,
    @JvmField val pickupRadiusKm: Int?,
    @JvmField val email: SecretString?,
    @JvmField val phone: String?,
)
