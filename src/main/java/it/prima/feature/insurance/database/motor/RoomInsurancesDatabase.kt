package it.prima.feature.insurance.database.motor

import o.DatabaseHolder
import common.InsurancesDao

/**
 * Abstract, so instances come only from DatabaseFactory.builder, which is given this class.
 */
abstract class RoomInsurancesDatabase : DatabaseHolder() {
    abstract fun insurancesDao(): InsurancesDao
}
