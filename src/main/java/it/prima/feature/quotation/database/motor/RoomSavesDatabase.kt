/*
 * Room schema for the motor saves store, keeping full save entities and save summaries in one
 * database at version 81.
 */
package it.prima.feature.quotation.database.motor

import androidx.room.Database
import androidx.room.RoomDatabase
import app.SaveSummaryDao
import o.SaveEntity
import o.SaveEntityDao
import o.SaveSummaryEntity

@Database(
    entities = [SaveEntity::class, SaveSummaryEntity::class],
    // Must match SavesDatabaseModule.databaseVersion()
    version = 81,
    exportSchema = false,
)
abstract class RoomSavesDatabase : RoomDatabase() {

    abstract fun saveDao(): SaveEntityDao

    /**
     * Each DAO call returns the DAO for the same database instance.
     */
    abstract fun saveSummaryDao(): SaveSummaryDao
}
