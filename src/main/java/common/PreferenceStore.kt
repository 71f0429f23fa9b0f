package common

import android.content.Context
import javax.inject.Inject
import javax.inject.Singleton

/** The app's own boolean flags (such as "this page view was already tracked"), kept in plain SharedPreferences. */
@Singleton
class PreferenceStore @Inject constructor(context: Context) {

    private val preferences = context.getSharedPreferences("it.prima.preferences", Context.MODE_PRIVATE)

    /** The stored flag, or null when it was never set. */
    fun get(key: String): Boolean? = if (preferences.contains(key)) preferences.getBoolean(key, false) else null

    fun put(key: String, value: Boolean) {
        preferences.edit().putBoolean(key, value).apply()
    }
}
