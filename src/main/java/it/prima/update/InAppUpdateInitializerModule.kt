package it.prima.update

import android.app.Application
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import dagger.multibindings.IntoSet
import o.AppInitializer
import o.InAppUpdateManager

/** At the start, the in-app update's install dialog is registered for each resumed activity. */
@Module
@InstallIn(SingletonComponent::class)
object InAppUpdateInitializerModule {
    @Provides
    @IntoSet
    fun provideInAppUpdateInitializer(application: Application, manager: InAppUpdateManager): AppInitializer =
        object : AppInitializer {
            override fun initialize() = application.registerActivityLifecycleCallbacks(manager)
        }
}
