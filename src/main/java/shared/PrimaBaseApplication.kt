package shared

import android.app.Application

/**
 * The application's base class: once the application is created, the registered startup hooks run.
 */
open class PrimaBaseApplication : Application() {
    override fun onCreate() {
        super.onCreate()
        StartupHooks.runAll(this)
    }
}
