/*
 * Binds InsurancesAndSavesRepository to InsurancesAndSavesRepositoryImpl in the singleton
 * component, so each injection of the interface is served by the implementation that Hilt builds.
 */
package it.prima.feature.sync

import common.InsurancesAndSavesRepository
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import o.InsurancesAndSavesRepositoryImpl

@Module
@InstallIn(SingletonComponent::class)
interface InsurancesAndSavesModule {
    @Binds
    fun bindInsurancesAndSavesRepository(impl: InsurancesAndSavesRepositoryImpl): InsurancesAndSavesRepository
}
