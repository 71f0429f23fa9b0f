/*
 * Keeps a persistent set of denied version codes in shared preferences, stored as strings under
 * one key.
 */
package o

import android.content.SharedPreferences

class DeniedVersionCodes @createLocalApprovalIntent constructor(private val prefs: SharedPreferences) : DenyList {
    override fun isDenied(versionCode: Int): Boolean {
        // A missing set reads as empty, so no code counts as denied.
        return versionCode.toString() in prefs.getStringSet(DENIED_VERSION_CODES_KEY, emptySet())!!
    }

    override fun deny(versionCode: Int) {
        prefs.edit().putStringSet(
            DENIED_VERSION_CODES_KEY,
            prefs.getStringSet(DENIED_VERSION_CODES_KEY, emptySet())!! + versionCode.toString()
        ).apply()
    }

    companion object {
        private const val DENIED_VERSION_CODES_KEY = "denied_version_codes"
    }
}
