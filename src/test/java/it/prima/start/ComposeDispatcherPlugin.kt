package it.prima.start

import androidx.compose.ui.platform.AndroidUiDispatcher
import org.robolectric.pluginapi.TestEnvironmentLifecyclePlugin

/**
 * Robolectric drops what the main looper holds between tests, while Compose's UI dispatcher (AndroidUiDispatcher.Main,
 * which runs Compose's snapshot notifications, recompositions and effects) lives for the whole JVM: a run that it had
 * posted as a test ended stays marked as posted, and it posts no other, so no later test's Compose screen would change
 * again. As each test's environment is set up, the dispatcher is marked as having no run posted: the next dispatch
 * posts one, which runs what waits in it too. Registered for Robolectric in META-INF/services.
 */
class ComposeDispatcherPlugin : TestEnvironmentLifecyclePlugin {
    override fun onSetupApplicationState() {
        val type = AndroidUiDispatcher::class.java
        val main = type.getDeclaredField("Main\$delegate").apply { isAccessible = true }.get(null) as Lazy<*>
        if (!main.isInitialized()) return
        val dispatcher = (main.value as kotlin.coroutines.CoroutineContext)[kotlin.coroutines.ContinuationInterceptor]
        val field = { name: String -> type.getDeclaredField(name).apply { isAccessible = true } }
        synchronized(field("lock").get(dispatcher)) {
            field("scheduledTrampolineDispatch").setBoolean(dispatcher, false)
            field("scheduledFrameDispatch").setBoolean(dispatcher, false)
        }
    }
}
