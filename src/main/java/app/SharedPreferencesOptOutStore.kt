/*
 * Keeps an opt-out flag and a count of permission refusals in SharedPreferences under two fixed
 * keys. When a key is absent, the flag reads as false and the count as 0.
 */
package app

import android.content.SharedPreferences
import javax.inject.Inject

/**
 * Implementation of [OptOutStore] using SharedPreferences
 * to persist user opt-out status and permission change attempts.
 */
class SharedPreferencesOptOutStore @Inject constructor(
    private val sharedPreferences: SharedPreferences,
) : OptOutStore {

    companion object {
        private const val KEY_PERMISSION_NOT_GRANTED_COUNTER = "permission_not_granted_counter"
        private const val KEY_USER_OPTED_OUT = "user_opted_out"
    }

    override fun incrementPermissionNotGrantedCounter() {
        val currentValue = sharedPreferences.getInt(KEY_PERMISSION_NOT_GRANTED_COUNTER, 0)
        // apply() updates the in-memory preferences at once and writes to disk asynchronously, so
        // the new count is visible to the next getInt.
        sharedPreferences.edit().putInt(KEY_PERMISSION_NOT_GRANTED_COUNTER, currentValue + 1).apply()
    }
    override fun isOptedOut(): Boolean = sharedPreferences.getBoolean(KEY_USER_OPTED_OUT, false)
    /**
     * No method in this class clears the flag, so once set it stays true until the preferences are
     * cleared elsewhere.
     */
    override fun optOut() = sharedPreferences.edit().putBoolean(KEY_USER_OPTED_OUT, true).apply()
}
