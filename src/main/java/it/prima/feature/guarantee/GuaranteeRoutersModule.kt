package it.prima.feature.guarantee

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import o.DefaultIntentSource
import o.GuaranteeIntentFactory

/** The guarantee screens' router: o.DefaultIntentSource builds their intents. */
@Module
@InstallIn(SingletonComponent::class)
internal interface GuaranteeRoutersModule {
    @Binds
    fun bindGuaranteeIntentFactory(source: DefaultIntentSource): GuaranteeIntentFactory
}
