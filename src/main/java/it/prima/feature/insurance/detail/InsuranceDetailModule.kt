/*
 * Tells Hilt which implementation to inject app-wide for each router and navigator of the
 * insurance detail. Each @Binds maps an interface to one concrete class, so Hilt must be able to
 * construct that class.
 */
package it.prima.feature.insurance.detail

import common.HomeInsuranceRouter
import common.InsuranceRouter
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import o.HomeInsuranceDocumentsIntentProvider
import o.HomeInsuranceDocumentsIntentProviderImpl
import o.HomeInsuranceIntentProviderImpl
import o.InsuranceDocumentsNavigator
import o.InsuranceDocumentsNavigatorImpl
import o.TextStyle

/** The insurance detail's routers: the detail itself (motor and home) and its documents screens. */
@Module
@InstallIn(SingletonComponent::class)
internal interface InsuranceDetailModule {
    /**
     * Requests for InsuranceRouter receive o.TextStyle. No scope is declared here, so the
     * instance's lifetime follows that class's own annotations.
     */
    @Binds
    fun bindInsuranceRouter(router: TextStyle): InsuranceRouter

    @Binds
    fun bindHomeInsuranceRouter(router: HomeInsuranceIntentProviderImpl): HomeInsuranceRouter

    @Binds
    fun bindInsuranceDocumentsNavigator(navigator: InsuranceDocumentsNavigatorImpl): InsuranceDocumentsNavigator

    @Binds
    fun bindHomeInsuranceDocumentsIntentProvider(provider: HomeInsuranceDocumentsIntentProviderImpl): HomeInsuranceDocumentsIntentProvider
}
