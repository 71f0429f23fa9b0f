package app

import android.content.Context

object LoggerFactory {
    // Creates a new Log interface
    fun create(context: Context, name: String): Logger {
        // Keep only the application context
        val appContext = context.applicationContext
        // Holding only the application context avoids retaining a short-lived caller such as an
        // Activity.
        return ContextLogger(appContext, name)
    }
}
