/*
 * Supplies the app update collaborators to the app-wide Hilt graph. The abstract binding hands out
 * AppUpdateHandlerImpl wherever an AppUpdateHandler is injected. The nested object holds the
 * bindings that need a body: a private preferences store, one shared AppUpdateManager, and
 * FeatureFlags.
 */
package it.prima.update

import android.content.Context
import android.content.SharedPreferences
import com.google.android.play.core.appupdate.AppUpdateManager
import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Named
import javax.inject.Singleton
import o.AppUpdateHandler
import o.AppUpdateHandlerImpl
import o.DismissedVersions
import o.FeatureFlags
import o.UpdateManagerFactory

@Module
@InstallIn(SingletonComponent::class)
interface AppUpdateModule {
    @Binds
    fun bindAppUpdateHandler(handler: AppUpdateHandlerImpl): AppUpdateHandler

    @Module
    @InstallIn(SingletonComponent::class)
    object WithProvides {
        /**
         * The qualifier keeps this store apart from any other SharedPreferences binding in the
         * graph.
         */
        @Provides
        @Named(DismissedVersions.APP_UPDATE_PREFERENCES)
        fun provideAppUpdateSharedPreferences(context: Context): SharedPreferences {
            return context.getSharedPreferences("it.prima.app_update", Context.MODE_PRIVATE)
        }

        @Provides
        @Singleton
        fun provideAppUpdateManager(context: Context): AppUpdateManager {
            return UpdateManagerFactory.create(context).updateManager()
        }

        /** The in-app update is on: the home tab asks for it once its first load is shown. */
        @Provides
        fun provideFeatureFlags(): FeatureFlags = object : FeatureFlags {
            override fun isEnabled(): Boolean = true

            // No built code reads the other flags.
            override fun isEmpty(): Boolean = false

            override fun isValid(): Boolean = false

            override fun isVisible(): Boolean = false
        }
    }
}
