package it.prima.feature.insurance.database.home

import o.DatabaseHolder
import common.HomeInsurancesDao

/**
 * Abstract, so instances come only from DatabaseFactory.builder, which is given this class.
 */
abstract class RoomHomeInsurancesDatabase : DatabaseHolder() {
    abstract fun homeInsurancesDao(): HomeInsurancesDao
}
