package it.prima

import android.app.ActivityManager
import android.content.Context
import dagger.hilt.android.HiltAndroidApp
import javax.inject.Inject
import shared.CoreStartupHook
import shared.GlobalInitializer
import shared.PrimaBaseApplication
import shared.ServicesStartupHook
import shared.StartupHooks

@HiltAndroidApp(PrimaBaseApplication::class)
open class Prima : Hilt_Prima() {

    @Inject
    internal lateinit var globalInitializer: GlobalInitializer

    override fun onCreate() {
        // The ":phoenix" process only restarts the app, so nothing is initialized there.
        val currentPid = android.os.Process.myPid()
        val activityManager = getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        // A null process list counts as not the ":phoenix" process, so full initialization runs.
        val isPhoenixProcess = activityManager.runningAppProcesses?.any { it.pid == currentPid && it.processName.endsWith(":phoenix") } ?: false

        if (isPhoenixProcess) return

        // Hooks are registered before super.onCreate().
        StartupHooks.register(CoreStartupHook)
        StartupHooks.register(ServicesStartupHook)
        super.onCreate()
        // The lateinit field must be set by this point or this call throws.
        globalInitializer.initializers.forEach { it.initialize() }
    }
}
