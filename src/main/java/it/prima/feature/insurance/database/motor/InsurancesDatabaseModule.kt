package it.prima.feature.insurance.database.motor

import android.content.Context

import common.DatabaseFactory
import common.DatabaseInsurancesRepository
import common.InsurancesDao
import common.InsurancesRepository
import common.SingleInstance

object InsurancesDatabaseModule {

    /**
     * Stored under "insurances", separate from the "home_insurances" database.
     */
    @SingleInstance
    fun provideDatabase(context: Context): RoomInsurancesDatabase = DatabaseFactory.builder(
            context,
            RoomInsurancesDatabase::class.java,
            "insurances"
    ).apply {
        migrationRequired = false
        destructiveDowngradeAllowed = true
    }.build()

    @SingleInstance
    fun provideInsurancesDao(
            db: RoomInsurancesDatabase
    ): InsurancesDao = db.insurancesDao()

    /**
     * Callers receive InsurancesRepository rather than the DAO. It is built on the one shared DAO
     * instance, so all access reaches the same database.
     */
    @SingleInstance
    fun provideInsurancesRepository(
            insurancesDatabase: InsurancesDao
    ): InsurancesRepository =
            DatabaseInsurancesRepository(insurancesDatabase)

    fun provideVersion(): Int = 95
}
