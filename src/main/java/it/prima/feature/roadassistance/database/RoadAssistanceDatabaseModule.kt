/*
 * Hilt's singleton scope gets one Room database for road assistance claims. The DAO provider is
 * unscoped, so each injection asks that single database instance for its DAO.
 */
package it.prima.feature.roadassistance.database

import android.content.Context
import androidx.room.Room
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton
import o.RoadAssistanceDao
import o.RoadAssistanceDatabase
import o.RoomDatabaseProvider

@Module
@InstallIn(SingletonComponent::class)
internal object RoadAssistanceDatabaseModule {

    @Provides
    @Singleton
    fun provideRoadAssistanceDatabase(@ApplicationContext context: Context): RoomRoadAssistanceDatabase {
        // If no migration covers a version change, Room wipes and recreates the tables instead of
        // failing to open, so stored claims are lost.
        return Room
            .databaseBuilder(
                context,
                RoomRoadAssistanceDatabase::class.java,
                "road_assistance",
            )
            .fallbackToDestructiveMigration()
            .build()
    }

    @Provides
    fun provideRoadAssistanceDao(database: RoomRoadAssistanceDatabase): RoadAssistanceDao =
        database.roadAssistanceDao()

    /**
     * This is an unchecked cast: a provider that is not a RoadAssistanceDatabase throws
     * ClassCastException.
     */
    fun RoomDatabaseProvider.toDatabase(): RoadAssistanceDatabase {
        return this as RoadAssistanceDatabase
    }
}
