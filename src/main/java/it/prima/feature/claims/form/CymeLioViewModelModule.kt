/*
 * Declares bindings that map concrete save, issuing-company and configuration implementations to
 * the interfaces the claims form uses. The nested Providers object supplies the navigation
 * callback, which needs an Analytics instance rather than a direct implementation.
 */
package it.prima.feature.claims.form

import shared.Analytics
import shared.CymeLioNavigation
import shared.IssuingCompanySource
import shared.IssuingCompanySourceImpl
import shared.SaveConfiguration
import shared.SaveConfigurationImpl
import shared.SaveLoader
import shared.SaveLoaderImpl
import shared.SavesDatabase
import shared.SavesDatabaseImpl
import shared.SavesStore
import shared.SavesStoreImpl

interface CymeLioViewModelModule {
    fun bindIssuingCompany(impl: IssuingCompanySourceImpl): IssuingCompanySource

    fun bindSavesModule(module: SavesStoreImpl): SavesStore

    fun provideSaveConfiguration(configurationCompanion: SaveConfigurationImpl): SaveConfiguration

    fun bindSaveLoading(component: SaveLoaderImpl): SaveLoader

    fun provideSavesDatabase(homeSavesDatabase: SavesDatabaseImpl): SavesDatabase

    @Suppress("unused")
    public object Providers {
        /**
         * Builds the navigation callback by passing the given Analytics to
         * CymeLioActivity.createCallback.
         */
        public fun provideCustomTabsCallback(analytics: Analytics): CymeLioNavigation.Callback = CymeLioActivity.createCallback(analytics)
    }
}
