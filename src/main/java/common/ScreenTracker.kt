package common

/**
 * Tracks the screen that the user sees, by the name that each screen gives.
 */
interface ScreenTracker {
    fun trackScreen(screenName: String)

    /**
     * The same as [trackScreen]; some screens call it by this name.
     */
    fun track(screenName: String) = trackScreen(screenName)
}
