package o

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.Dispatchers

/** The context that the in-app update's checks run in: the main thread, where its dialog shows. */
object CoroutineContexts {
    fun get(): CoroutineContext = Dispatchers.Main
}
