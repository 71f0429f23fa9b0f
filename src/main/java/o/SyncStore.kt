package o

import android.content.Context
import dagger.hilt.android.qualifiers.ApplicationContext
import java.util.UUID
import javax.inject.Inject
import shared.SyncResetChecker

/**
 * Remembers the periodic user data sync request that ran last: the first run of another request
 * (the sync scheduled afresh) starts from a reset.
 */
class SyncStore @Inject constructor(@ApplicationContext context: Context) : SyncResetChecker {
    private val preferences = context.getSharedPreferences("it.prima.periodic_sync_user_data", Context.MODE_PRIVATE)

    override fun shouldReset(workRequestId: UUID): Boolean {
        val id = workRequestId.toString()
        if (preferences.getString(KEY_REQUEST_ID, null) == id) return false
        preferences.edit().putString(KEY_REQUEST_ID, id).apply()
        return true
    }

    private companion object {
        const val KEY_REQUEST_ID = "request_id"
    }
}
