package it.prima.feature.quotation.database.motor

import androidx.room.Database
import androidx.room.RoomDatabase
import common.SavesDao
import common.UnminimizedSavesDao

/**
 * Both entities share the "saves" file and version; changing either entity's schema requires
 * bumping 81.
 */
@Database(
    entities = [SaveModel::class, UnminimizedSaveModel::class],
    // Must match SavesDatabaseModule.databaseVersion()
    version = 81,
    exportSchema = false,
)
abstract class RoomSavesDatabase : RoomDatabase() {

    abstract fun savesDao(): SavesDao

    abstract fun unminimizedDao(): UnminimizedSavesDao
}
