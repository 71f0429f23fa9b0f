/*
 * Hilt module that builds the "saves" Room database as an app-wide singleton and exposes its two
 * DAOs plus a SaveSummaryDataSourceImpl binding. The DAO providers are unscoped, so each injection
 * asks that single database again.
 */
package it.prima.feature.quotation.database.motor

import android.content.Context
import androidx.room.Room
import app.SaveSummaryDao
import dagger.Module
import dagger.Provides
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton
import o.SaveEntityDao
import o.SaveSummaryDataSource
import o.SaveSummaryDataSourceImpl

@Module
@InstallIn(SingletonComponent::class)
object SavesDatabaseModule {

    @Provides
    @Singleton
    fun provideSavesDatabase(
        @ApplicationContext context: Context,
    ): RoomSavesDatabase =
        Room.databaseBuilder(
            context,
            RoomSavesDatabase::class.java,
            "saves",
        ).apply {
            // A version bump without a migration drops all saves and summaries instead of failing
            // to open.
            fallbackToDestructiveMigration()
        }.build()

    @Provides
    fun provideSaveEntityDao(database: RoomSavesDatabase): SaveEntityDao =
        database.saveDao()

    @Provides
    fun provideSaveSummaryDao(database: RoomSavesDatabase): SaveSummaryDao =
        database.saveSummaryDao()

    @Provides
    fun provideSaveSummaryDataSource(dataSource: SaveSummaryDataSourceImpl): SaveSummaryDataSource = dataSource

    /**
     * Kept equal to version = 81 in RoomSavesDatabase by hand.
     */
    fun databaseVersion() = 81
}
