package shared

import android.app.Application
import it.prima.di.AndroidModule
import timber.log.Timber

/**
 * Plants the debug log tree in debug builds, so that what the app's logger writes reaches Logcat.
 */
object CoreStartupHook : StartupHook {
    override fun onStartup(application: Application) {
        if (AndroidModule.isDebug() && Timber.forest().none { it is Timber.DebugTree }) {
            Timber.plant(Timber.DebugTree())
        }
    }
}
