/*
 * Room schema at version 2 with one claim entity. Exporting the schema lets Room generate the
 * declared 1-to-2 auto-migration.
 */
package it.prima.feature.roadassistance.database

import androidx.room.AutoMigration
import androidx.room.Database
import androidx.room.RoomDatabase
import o.RoadAssistanceDao

@Database(
    version = 2,
    exportSchema = true,
    autoMigrations = [
        AutoMigration(from = 1, to = 2),
    ],
    entities = [
        LocalRoadAssistanceClaim::class,
    ],
)
internal abstract class RoomRoadAssistanceDatabase : RoomDatabase() {
    abstract fun roadAssistanceDao(): RoadAssistanceDao
}
