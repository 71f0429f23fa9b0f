package it.prima.feature.insurance.database.home

import android.content.Context

import common.DatabaseFactory
import common.HomeInsurancesDao
import common.SingleInstance

object HomeInsurancesDatabaseModuleProvides {

    /**
     * Home insurances live in their own "home_insurances" database, apart from the motor
     * "insurances" one. The DAO below comes from this single instance.
     */
    @SingleInstance
    fun provideDatabase(
            context: Context
    ): RoomHomeInsurancesDatabase = DatabaseFactory.builder(
            context,
            RoomHomeInsurancesDatabase::class.java,
            "home_insurances"
    ).apply {
        migrationRequired = false
        destructiveDowngradeAllowed = true
    }.build()

    @SingleInstance
    fun provideHomeInsurancesDao(
            db: RoomHomeInsurancesDatabase
    ): HomeInsurancesDao = db.homeInsurancesDao()

    fun provideVersion(): Int = 26
}
