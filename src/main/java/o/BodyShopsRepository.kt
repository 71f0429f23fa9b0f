package o

import it.prima.feature.bodyshops.model.BodyShop

/** The stored affiliated body shops: what the last fetch saved, none before the first. */
interface BodyShopsRepository {
    suspend fun loadBodyShops(): List<BodyShop>

    /** Replaces the stored body shops with [bodyShops]. */
    suspend fun saveBodyShops(bodyShops: List<BodyShop>)
}
