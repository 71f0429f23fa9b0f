package it.prima.update

import android.content.Context
import android.content.SharedPreferences
import o.AppUpdateHandler
import o.AppUpdateHandlerImpl
import o.SingleInstance
import o.UpdateManager
import o.UpdateManagerFactory

interface AppUpdateModule {
    fun provideAppUpdateManager(handler: AppUpdateHandlerImpl): AppUpdateHandler

    object WithProvides {
        fun provideAppUpdateSharedPreferences(context: Context): SharedPreferences {
            // Changing this file name loses the values already stored under it.
            return context.getSharedPreferences("it.prima.app_update", Context.MODE_PRIVATE)
        }

        /**
         * One update manager instance is shared by every consumer.
         */
        @SingleInstance
        fun provideAppUpdateManager(context: Context): UpdateManager {
            return UpdateManagerFactory.create(context).updateManager()
        }
    }
}
