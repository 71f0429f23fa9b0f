/*
 * Keeps three cached long values (current time, elapsed time and offset) in the given
 * SharedPreferences, each under its own key. A key that was never written reads as 0.
 */
package o

import android.content.SharedPreferences

class UiDashboardCallToActionMotorEnablePushNotificationsserializer(
  private val prefs: SharedPreferences,
) : UiDashboardCallToActionMotorEmptyStateCompanion {

  override fun getCachedCurrentTime(): Long {
    return prefs.getLong("com.lyft.kronos.cached_current_time", 0)
  }

  override fun setCachedCurrentTime(value: Long) {
    // apply() updates the in-memory values at once and writes to disk in the background, reporting
    // no failure.
    prefs.edit().putLong("com.lyft.kronos.cached_current_time", value).apply()
  }

  override fun getCachedElapsedTime(): Long {
    return prefs.getLong("com.lyft.kronos.cached_elapsed_time", 0)
  }

  override fun setCachedElapsedTime(value: Long) {
    prefs.edit().putLong("com.lyft.kronos.cached_elapsed_time", value).apply()
  }

  override fun getCachedOffset(): Long {
    return prefs.getLong("com.lyft.kronos.cached_offset", 0)
  }

  override fun setCachedOffset(value: Long) {
    prefs.edit().putLong("com.lyft.kronos.cached_offset", value).apply()
  }

  /**
   * This removes every key in the preferences file, not only these three.
   */
  override fun clear() {
    prefs.edit().clear().apply()
  }

  companion object
}
