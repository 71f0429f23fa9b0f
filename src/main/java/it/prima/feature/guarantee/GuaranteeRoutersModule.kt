package it.prima.feature.guarantee

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import o.DefaultIntentSource
import o.GuaranteeIntentFactory
import o.InsuranceIntentFactoryImpl
import o.InsuranceIntents

/** The guarantee screens' router: o.DefaultIntentSource builds their intents. */
@Module
@InstallIn(SingletonComponent::class)
internal interface GuaranteeRoutersModule {
    @Binds
    fun bindGuaranteeIntentFactory(source: DefaultIntentSource): GuaranteeIntentFactory

    /** The insurance detail's guarantees row: o.InsuranceIntentFactoryImpl opens the motor or home list. */
    @Binds
    fun bindInsuranceIntents(factory: InsuranceIntentFactoryImpl): InsuranceIntents
}
