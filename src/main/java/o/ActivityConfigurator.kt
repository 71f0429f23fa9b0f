package o

import android.app.Activity
import androidx.core.view.WindowCompat

/** Applies an [ActivityConfiguration] to an activity's window. */
object ActivityConfigurator {
    fun configure(activity: Activity, configuration: ActivityConfiguration) {
        WindowCompat.setDecorFitsSystemWindows(activity.window, !configuration.drawsBehindSystemBars)
    }
}
