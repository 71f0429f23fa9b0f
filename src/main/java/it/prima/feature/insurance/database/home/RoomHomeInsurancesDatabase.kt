package it.prima.feature.insurance.database.home

import androidx.room.RoomDatabase
import o.HomeInsuranceDao

/**
 * Abstract, so instances come only from Room.databaseBuilder, which is given this class.
 */
abstract class RoomHomeInsurancesDatabase : RoomDatabase() {
    abstract fun homeInsurancesDao(): HomeInsuranceDao
}
