package o

import kotlin.coroutines.coroutineContext

/**
 * Empty class with no members, constructor arguments or state.
 */
class FlutterEventTracker

// Suspending block that hands [code] to the runner found in the calling coroutine's context.
fun <T, R> launcher(code: (T) -> R): suspend () -> Any? = {
  ContextRunners.from(coroutineContext).execute(code)
}
