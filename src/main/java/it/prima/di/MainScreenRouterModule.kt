package it.prima.di

import common.SettingsRouter
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import o.SettingsIntentFactory

/** The main screen opened on its settings tab: o.SettingsIntentFactory builds the intent. */
@Module
@InstallIn(SingletonComponent::class)
internal interface MainScreenRouterModule {
    @Binds
    fun bindSettingsRouter(factory: SettingsIntentFactory): SettingsRouter
}
