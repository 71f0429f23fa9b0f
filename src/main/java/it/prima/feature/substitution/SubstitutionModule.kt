/*
 * Binds the substitution interfaces to their implementations in the singleton component, so each
 * injection of one of the three gets the class named in its method.
 */
package it.prima.feature.substitution

import app.InsuranceSource
import app.SubstitutionFormConfigurationSource
import app.SubstitutionIntentFactory
import app.SubstitutionRouter
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

/** The substitution flow's router and the sources it reads. */
@Module
@InstallIn(SingletonComponent::class)
internal interface SubstitutionModule {
    @Binds
    fun bindSubstitutionIntentFactory(router: SubstitutionRouter): SubstitutionIntentFactory

    /**
     * Form configuration comes from the Remote implementation nested in
     * SubstitutionFormConfigurationSource.
     */
    @Binds
    fun bindFormConfigurationSource(source: SubstitutionFormConfigurationSource.Remote): SubstitutionFormConfigurationSource

    @Binds
    fun bindInsuranceSource(source: InsuranceSource.Stored): InsuranceSource
}
