/*
 * Room schema for the home saves store: a single entity table at version 28, reached through a DAO
 * that Room implements.
 */
package it.prima.feature.quotation.database.home

import androidx.room.Database
import androidx.room.RoomDatabase
import o.HomeSaveDao
import o.HomeSaveEntity

@Database(
    entities = [HomeSaveEntity::class],
    // Must match HomeSavesDatabaseModuleProvides.databaseVersion()
    version = 28,
    exportSchema = false,
)
abstract class RoomHomeSavesDatabase : RoomDatabase() {

    abstract fun homeSaveDao(): HomeSaveDao
}
