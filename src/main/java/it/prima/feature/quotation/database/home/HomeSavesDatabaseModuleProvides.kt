package it.prima.feature.quotation.database.home

import android.content.Context
import androidx.room.Room
import common.HomeSavesDao
import dagger.Module
import dagger.Provides
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.migration.DisableInstallInCheck

/**
 * Not annotated with InstallIn, so Hilt installs it only where another module or component
 * includes it.
 */
@Module
@DisableInstallInCheck
object HomeSavesDatabaseModuleProvides {
    @Provides
    fun provideHomeSavesDatabase(
        @ApplicationContext context: Context,
    ): RoomHomeSavesDatabase =
        Room.databaseBuilder(
            context,
            RoomHomeSavesDatabase::class.java,
            "home_saves",
        ).apply {
            // Any version change without a migration drops and recreates the home_saves tables,
            // losing stored saves.
            fallbackToDestructiveMigration()
        }.build()

    @Provides
    fun provideHomeSavesDao(database: RoomHomeSavesDatabase): HomeSavesDao =
        database.homeSavesDao()

    /**
     * Must stay equal to the version in RoomHomeSavesDatabase; nothing enforces this.
     */
    fun databaseVersion() = 28
}
