package it.prima.feature.quotation.database.home

import androidx.room.Database
import androidx.room.RoomDatabase
import common.HomeSavesDao

/**
 * No schema file is exported, so each version bump relies on destructive fallback and wipes data.
 */
@Database(
    entities = [HomeSaveModel::class],
    // Must match HomeSavesDatabaseModuleProvides.databaseVersion()
    version = 28,
    exportSchema = false,
)
abstract class RoomHomeSavesDatabase : RoomDatabase() {

    abstract fun homeSavesDao(): HomeSavesDao
}
