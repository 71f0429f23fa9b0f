package shared

import android.content.Context
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject

/**
 * Remembers whether the first sync of the user's data has completed on this device.
 */
class SyncCompletedStorage @Inject constructor(@ApplicationContext context: Context) {
    private val preferences = context.getSharedPreferences("it.prima.sync_completed", Context.MODE_PRIVATE)

    fun isSyncCompleted(): Boolean = preferences.getBoolean(KEY, false)

    fun setSyncCompleted() {
        preferences.edit().putBoolean(KEY, true).apply()
    }

    private companion object {
        const val KEY = "sync_completed"
    }
}
