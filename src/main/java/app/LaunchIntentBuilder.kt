package app

import android.content.Intent

/**
 * Builds the intents used to launch a flow and to return from it.
 */
interface LaunchIntentBuilder {

    /**
     * Result of fetching a launch intent.
     */
    sealed class LaunchResult {
        /**
         * A launch intent is available.
         */
        data class LaunchIntent(
            val intent: Intent
        ) : LaunchResult()

        /**
         * No launch intent is available.
         */
        object Empty : LaunchResult()
    }

    /**
     * Fetches the launch result.
     */
    suspend fun fetchLaunchResult(): LaunchResult?

    /**
     * Builds the return intent.
     */
    fun buildReturnIntent(): Intent

    /**
     * Builds the launch intent.
     */
    fun buildLaunchIntent(): Intent
}
