package common

import android.content.Intent

/**
 * Builds the intent that opens the splash screen, where the app decides what to show first.
 */
interface SplashRouter {
    fun createSplashIntent(): Intent
}
