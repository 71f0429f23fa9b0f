/*
 * Hilt singleton-scope bindings for body shop storage: one Room database, its DAO, and the
 * repository type mapped onto the data source.
 */
package it.prima.feature.bodyshops.database

import android.content.Context
import androidx.room.Room
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton
import o.BodyShopDao
import o.BodyShopsDataSource
import o.BodyShopsRepository

@Module
@InstallIn(SingletonComponent::class)
object BodyShopsModule {

    /**
     * One Room instance on the "body_shops" file for the whole process.
     */
    @Provides
    @Singleton
    fun provideDatabase(context: Context): RoomBodyShopsDatabase {
        return Room.databaseBuilder(
            context,
            RoomBodyShopsDatabase::class.java,
            "body_shops"
        ).build()
    }

    /**
     * Not scoped, so each injection asks the single database for its DAO again.
     */
    @Provides
    fun provideBodyShopDao(roomBodyShopsDatabase: RoomBodyShopsDatabase): BodyShopDao {
        return roomBodyShopsDatabase.bodyShopDao()
    }

    /**
     * Returns the injected data source unchanged, so anyone asking for BodyShopsRepository gets
     * that BodyShopsDataSource instance.
     */
    @Provides
    fun provideRepository(dataSource: BodyShopsDataSource): BodyShopsRepository = dataSource
}
