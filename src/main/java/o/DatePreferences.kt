/*
 * Stores a ZonedDateTime in SharedPreferences as its toString text, which ZonedDateTime.parse
 * reads back.
 */
package o

import android.content.SharedPreferences
import java.time.ZonedDateTime

/** A date and time kept in preferences as ISO-8601 text. */
object DatePreferences {
    /**
     * An absent key gives default; stored text that doesn't parse throws DateTimeParseException.
     */
    @JvmStatic
    fun readZonedDateTime(preferences: SharedPreferences, key: String, default: ZonedDateTime?): ZonedDateTime? =
        preferences.getString(key, null)?.let(ZonedDateTime::parse) ?: default

    @JvmStatic
    fun writeZonedDateTime(preferences: SharedPreferences, key: String, value: ZonedDateTime) {
        preferences.edit().putString(key, value.toString()).apply()
    }
}
