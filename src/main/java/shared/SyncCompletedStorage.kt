package shared

import android.content.Context
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject

/**
 * Remembers whether the first sync of the user's data has completed on this device.
 */
class SyncCompletedStorage @Inject constructor(@ApplicationContext context: Context) {
    private val preferences = context.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE)

    fun isSyncCompleted(): Boolean = preferences.getBoolean(KEY, false)

    fun setSyncCompleted() {
        preferences.edit().putBoolean(KEY, true).apply()
    }

    companion object {
        /** The preferences file, which the daily sync's reset clears too. */
        const val PREFERENCES = "it.prima.sync_completed"
        private const val KEY = "sync_completed"
    }
}
