package o

import android.content.SharedPreferences
import javax.inject.Inject
import javax.inject.Named

/**
 * The version codes whose update the user declined, kept in the app-update preferences so that each is
 * offered once.
 */
class DismissedVersions @Inject constructor(@Named(APP_UPDATE_PREFERENCES) private val preferences: SharedPreferences) {

    fun contains(versionCode: Int): Boolean = versionCode.toString() in preferences.getStringSet(KEY, emptySet()).orEmpty()

    fun dismiss(versionCode: Int) {
        val codes = preferences.getStringSet(KEY, emptySet()).orEmpty() + versionCode.toString()
        preferences.edit().putStringSet(KEY, codes).apply()
    }

    companion object {
        const val APP_UPDATE_PREFERENCES = "it.prima.app_update"
        private const val KEY = "dismissed_version_codes"
    }
}
