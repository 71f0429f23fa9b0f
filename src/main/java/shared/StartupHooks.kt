package shared

import android.app.Application

/**
 * Startup work that needs no injected dependency; it runs when [PrimaBaseApplication] is created.
 */
interface StartupHook {
    fun onStartup(application: Application)
}

/**
 * The hooks registered for this process, run in registration order. A hook registered again is
 * kept once.
 */
object StartupHooks {
    private val hooks = LinkedHashSet<StartupHook>()

    fun register(hook: StartupHook) {
        hooks.add(hook)
    }

    fun runAll(application: Application) {
        hooks.forEach { it.onStartup(application) }
    }
}
