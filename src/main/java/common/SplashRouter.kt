package common

import android.content.Intent

/**
 * Builds the intent that opens the splash screen, where the app decides what to show first.
 */
interface SplashRouter {
    fun createSplashIntent(): Intent

    /** The splash, followed by [routes] once it has opened the first screen. */
    fun withRoutes(vararg routes: Intent): Intent
}
