package it.prima.feature.quotation.database.motor

import android.content.Context
import androidx.room.Room
import common.SavesDao
import common.UnminimizedSavesDao
import dagger.Module
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.migration.DisableInstallInCheck

@Module
@DisableInstallInCheck
object SavesDatabaseModule {

    fun provideSavesDatabase(
        @ApplicationContext context: Context,
    ): RoomSavesDatabase =
        Room.databaseBuilder(
            context,
            RoomSavesDatabase::class.java,
            "saves",
        ).apply {
            // A version change without a migration drops and recreates both tables, losing saves
            // and unminimized saves.
            fallbackToDestructiveMigration()
        }.build()

    fun provideSavesDao(database: RoomSavesDatabase): SavesDao =
        database.savesDao()

    fun provideUnminimizedSavesDao(database: RoomSavesDatabase): UnminimizedSavesDao =
        database.unminimizedDao()

    /**
     * Must stay equal to the version in RoomSavesDatabase; nothing enforces this.
     */
    fun databaseVersion() = 81
}
