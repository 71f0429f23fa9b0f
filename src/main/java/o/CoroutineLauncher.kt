/*
 * Runs SDK initialization on a background coroutine. `initialize` launches into a scope built from
 * the injected context provider. It then suspends until `SdkInitializer` signals completion
 * through a `ResumeCallback`, which also applies this launcher's debug flag.
 */
package o

import android.content.Context
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine

@Singleton
internal class CoroutineLauncher @Inject constructor(
    context: Context,
    debug: Boolean,
    coroutineContextProvider: CoroutineContextProvider
) : Launcher {
    private val coroutineScopeHolder: CoroutineScope =
        CoroutineScope(coroutineContextProvider)
    private val context: Context = context
    /**
     * Internal so `ResumeCallback` can read it and pass it to `SdkSettings` once initialization
     * finishes.
     */
    internal val debug: Boolean = debug
    private val coroutineContextProvider: CoroutineContextProvider = coroutineContextProvider

    override fun initialize() {
        // Returns immediately, and completion is visible only when `ResumeCallback` resumes the
        // suspended coroutine below.
        coroutineScopeHolder.launch {
            // Suspends until the initializer reports completion through the callback.
            suspendCancellableCoroutine<Unit> { registerSessionCallback ->
                SdkInitializer.initialize(
                    context,
                    ResumeCallback(
                        this@CoroutineLauncher,
                        registerSessionCallback
                    )
                )
            }
        }
    }
}
