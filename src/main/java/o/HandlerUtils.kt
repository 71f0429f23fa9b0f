/*
 * Builds handlers on the main looper, preferring asynchronous ones reached through reflection, and
 * wraps handlers in NamedHandlerWrapper so callers receive a HandlerWrapper.
 */
package o

import android.os.Build
import android.os.Handler
import android.os.Looper
import android.view.Choreographer

@Volatile
private var choreographer: Choreographer? = null

/**
 * Any exception while creating the main handler leaves this null instead of failing initialization
 * of the file's top-level state.
 */
private val mainHandlerWrapper: HandlerWrapper? =
    runCatching { NamedHandlerWrapper(Looper.getMainLooper().createMainHandler()) }.getOrNull()

fun Handler.asHandlerWrapper(name: String?): HandlerWrapper =
    NamedHandlerWrapper(this, name)

// Creates an asynchronous handler, looked up via reflection.
fun Looper.createMainHandler(): Handler {
    // API 28 and above offer the static createAsync factory, while older versions need the
    // three-argument constructor whose true flag marks the handler asynchronous.
    return if (Build.VERSION.SDK_INT >= 28) {
        Handler::class.java.getDeclaredMethod("createAsync", Looper::class.java)
            .invoke(null, this) as Handler
    } else {
        try {
            Handler::class.java.getDeclaredConstructor(
                Looper::class.java,
                Handler.Callback::class.java,
                Boolean::class.javaPrimitiveType
            ).newInstance(this, null, true)
        } catch (e: NoSuchMethodException) {
            // Fall back to a regular handler.
            Handler(this)
        }
    }
}
