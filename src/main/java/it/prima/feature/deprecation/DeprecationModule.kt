package it.prima.feature.deprecation

import android.app.Activity
import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import dagger.multibindings.IntoSet
import it.prima.feature.splash.SplashActivity
import o.AppInitializer
import o.DeprecationAppInitializer
import o.AppStatusRemoteSource
import o.AppStatusSource

/**
 * The app status check: the backend's answer, and the initializer that registers the callbacks
 * which show its dialog on each resumed activity.
 */
@Module
@InstallIn(SingletonComponent::class)
interface DeprecationModule {

    @Binds
    fun createRule(config: AppStatusRemoteSource): AppStatusSource

    @Module
    @InstallIn(SingletonComponent::class)
    object Providers {

        @Provides
        @IntoSet
        fun provideAppInitializer(initializer: DeprecationAppInitializer): AppInitializer = initializer

        /** The splash asks for the status itself and shows its dialog before it moves on. */
        @Provides
        @IntoSet
        fun provideIgnoredActivity(): Class<out Activity> = SplashActivity::class.java
    }
}
