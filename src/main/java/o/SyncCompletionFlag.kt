/*
 * Keeps the completion flag as one boolean in the injected SharedPreferences, read as false when
 * absent.
 */
package o

import android.content.SharedPreferences

class SyncCompletionFlag @createLocalApprovalIntent constructor(private val prefs: SharedPreferences) : CompletionFlag {
    override fun isCompleted(): Boolean = prefs.getBoolean(KEY_COMPLETED_FLAG, false)

    override fun markCompleted() = prefs.edit().putBoolean(KEY_COMPLETED_FLAG, true).apply()

    override fun reset() {
        // Clears every key in these preferences, not just the flag.
        prefs.edit().clear().apply()
    }

    companion object {
        private const val KEY_COMPLETED_FLAG = "completed"
    }
}
