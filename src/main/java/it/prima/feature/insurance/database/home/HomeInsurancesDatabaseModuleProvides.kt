/*
 * Builds one Room database for home insurances in the singleton component and hands out its single
 * DAO; requests for the data source get the repository.
 */
package it.prima.feature.insurance.database.home

import android.content.Context

import androidx.room.Room
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton
import o.HomeInsuranceDao
import o.HomeInsuranceDataSource
import o.HomeInsuranceRepository

@Module
@InstallIn(SingletonComponent::class)
object HomeInsurancesDatabaseModuleProvides {

    @Provides
    @Singleton
    fun provideDatabase(
            context: Context
    ): RoomHomeInsurancesDatabase = Room.databaseBuilder(
            context,
            RoomHomeInsurancesDatabase::class.java,
            "home_insurances"
    ).apply {
        // If an upgrade has no migration path, Room drops and recreates every table instead of
        // throwing, so stored home insurances are lost.
        fallbackToDestructiveMigration()
        // A downgrade is handled the same way, wiping the tables too.
        fallbackToDestructiveMigrationOnDowngrade()
    }.build()

    @Provides
    @Singleton
    fun provideHomeInsurancesDao(
            db: RoomHomeInsurancesDatabase
    ): HomeInsuranceDao = db.homeInsurancesDao()

    /** Callers read and write home insurances through the repository over the one DAO. */
    @Provides
    fun provideHomeInsuranceDataSource(repository: HomeInsuranceRepository): HomeInsuranceDataSource = repository

    fun provideVersion(): Int = 26
}
