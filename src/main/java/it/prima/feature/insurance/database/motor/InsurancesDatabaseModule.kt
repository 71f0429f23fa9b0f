/*
 * Creates the single motor insurances Room database for the singleton component and exposes its
 * DAO. It wraps that DAO in an InsuranceRepository, which callers receive as an InsuranceStore.
 */
package it.prima.feature.insurance.database.motor

import android.content.Context

import androidx.room.Room
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton
import o.BaseInsuranceDao
import o.InsuranceRepository
import o.InsuranceStore

@Module
@InstallIn(SingletonComponent::class)
object InsurancesDatabaseModule {

    @Provides
    @Singleton
    fun provideDatabase(context: Context): RoomInsurancesDatabase = Room.databaseBuilder(
            context,
            RoomInsurancesDatabase::class.java,
            "insurances"
    ).apply {
        // A missing migration on upgrade, and any downgrade, rebuild the tables instead of
        // failing, so cached motor insurances are discarded.
        fallbackToDestructiveMigration()
        fallbackToDestructiveMigrationOnDowngrade()
    }.build()

    @Provides
    @Singleton
    fun provideInsurancesDao(
            db: RoomInsurancesDatabase
    ): BaseInsuranceDao = db.insurancesDao()

    /**
     * Callers receive InsuranceStore rather than the DAO. It is built on the one shared DAO
     * instance, so all access reaches the same database.
     */
    @Provides
    @Singleton
    fun provideInsurancesRepository(
            insurancesDatabase: BaseInsuranceDao
    ): InsuranceStore =
            InsuranceRepository(insurancesDatabase)

    fun provideVersion(): Int = 95
}
