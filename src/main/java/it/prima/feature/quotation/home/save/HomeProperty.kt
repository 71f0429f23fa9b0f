/*
 * Models the insured home as one of two serializable kinds, Apartment or House. Both share
 * address, floor and construction period, and each adds its own answers. Because the class is
 * sealed, a when over HomeProperty is exhaustive with just these two branches.
 */
package it.prima.feature.quotation.home.save

import kotlinx.serialization.Serializable

/**
 * The insured home: an apartment or a house. Unknown answers are null.
 */
@Serializable
sealed class HomeProperty {
    /**
     * The address is the one answer that every kind requires; the others may be null.
     */
    abstract val address: HomePropertyAddress
    abstract val floor: Int?
    abstract val constructionPeriod: ConstructionPeriod?

    @Serializable
    data class Apartment(
        override val address: HomePropertyAddress,
        override val floor: Int?,
        override val constructionPeriod: ConstructionPeriod?,
        val buildingSize: BuildingSize?,
        val floorLevel: Floor?,
    ) : HomeProperty() {
        enum class BuildingSize { UP_TO_EIGHT_APARTMENTS, MORE_THAN_EIGHT_APARTMENTS }

        enum class Floor { GROUND, INTERMEDIATE, TOP }
    }

    @Serializable
    data class House(
        override val address: HomePropertyAddress,
        override val floor: Int?,
        override val constructionPeriod: ConstructionPeriod?,
        val kind: Kind?,
    ) : HomeProperty() {
        enum class Kind { SINGLE_FAMILY, TERRACED }
    }

    /**
     * Constants are serialized by name, so renaming or removing one breaks reading of stored
     * properties.
     */
    enum class ConstructionPeriod {
        BEFORE_1940,
        BEFORE_1970,
        DECADE_1940,
        DECADE_1950,
        DECADE_1960,
        DECADE_1970,
        DECADE_1980,
        DECADE_1990,
        DECADE_2000,
        DECADE_2010,
        DECADE_2020,
    }
}
