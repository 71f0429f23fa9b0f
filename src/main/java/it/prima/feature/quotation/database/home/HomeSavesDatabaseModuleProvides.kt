/*
 * Hilt module in the singleton component that builds the "home_saves" Room database once per app
 * and hands out its DAO and a binding of SaveStoreImpl as HomeSaveDataSource.
 */
package it.prima.feature.quotation.database.home

import android.content.Context
import androidx.room.Room
import dagger.Module
import dagger.Provides
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton
import o.HomeSaveDao
import o.HomeSaveDataSource
import o.SaveStoreImpl

@Module
@InstallIn(SingletonComponent::class)
object HomeSavesDatabaseModuleProvides {
    @Provides
    @Singleton
    fun provideHomeSavesDatabase(
        @ApplicationContext context: Context,
    ): RoomHomeSavesDatabase =
        Room.databaseBuilder(
            context,
            RoomHomeSavesDatabase::class.java,
            "home_saves",
        ).apply {
            // A version change with no registered migration drops and recreates the tables, so
            // stored home saves are lost.
            fallbackToDestructiveMigration()
        }.build()

    @Provides
    fun provideHomeSavesDao(database: RoomHomeSavesDatabase): HomeSaveDao =
        database.homeSaveDao()

    @Provides
    fun provideHomeSaveDataSource(dataSource: SaveStoreImpl): HomeSaveDataSource = dataSource

    /**
     * Mirrors version = 28 on RoomHomeSavesDatabase; nothing ties the two, so bump both together.
     */
    fun databaseVersion() = 28
}
