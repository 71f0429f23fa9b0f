/*
 * Room database that exposes the issuing companies DAO.
 */
package it.prima.feature.issuingcompany.database

import androidx.room.RoomDatabase
import common.IssuingCompaniesDao

abstract class RoomIssuingCompaniesDatabase : RoomDatabase() {
    /**
     * Room generates this method's body.
     */
    abstract fun issuingCompaniesDao(): IssuingCompaniesDao
}
