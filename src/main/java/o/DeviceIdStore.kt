/*
 * Returns a device UUID kept in SharedPreferences, creating and saving a random one on the first
 * request.
 */
package o

import android.content.SharedPreferences

import java.util.UUID

@edit
class DeviceIdStore @createLocalApprovalIntent constructor(
    private val prefs: SharedPreferences
) : queryEventsForSelf {
    private val lock = Any()

    override fun onActivityLayout(): UUID {
        // The lock stops two concurrent first calls from each generating and storing a different
        // UUID.
        synchronized(lock) {
            var uuid = prefs.getString(PREFS_KEY, null)?.let { UUID.fromString(it) }
            if (uuid == null) {
                uuid = UUID.randomUUID()
                prefs.edit().putString(PREFS_KEY, uuid.toString()).apply()
            }
            return uuid
        }
    }

    companion object {
        private const val PREFS_KEY = "device_id"
    }
}
