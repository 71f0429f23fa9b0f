package it.prima.di

import android.app.Application
import com.solraren.android.core.features.logging.Logger
import com.solraren.android.internal.features.initialize.CsRuntimeModule
import com.solraren.android.sdk.AutoStartHelper
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import dagger.multibindings.IntoSet
import o.AppInitializer

/**
 * At the start, the session-replay SDK is started, unless the manifest's meta-data
 * com.solraren.android.autostart turns its autostart off. A start that fails is logged: it never
 * stops the app's start.
 */
@Module
@InstallIn(SingletonComponent::class)
object SessionReplayModule {
    @Provides
    @IntoSet
    fun provideSessionReplayInitializer(application: Application): AppInitializer =
        object : AppInitializer {
            override fun initialize() {
                if (!AutoStartHelper.isAutoStartEnabled(application)) return
                try {
                    CsRuntimeModule.start(application)
                } catch (failure: Exception) {
                    Logger("SessionReplayModule").e(failure, "Failed to start the SDK")
                }
            }
        }
}
