package it.prima.feature.insurance.database.motor

import androidx.room.RoomDatabase
import o.BaseInsuranceDao

/**
 * Abstract, so instances come only from Room.databaseBuilder, which is given this class.
 */
abstract class RoomInsurancesDatabase : RoomDatabase() {
    abstract fun insurancesDao(): BaseInsuranceDao
}
