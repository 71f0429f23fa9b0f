/*
 * Stores booleans in one private shared-preferences file and namespaces each key with the prefix.
 * With prefix "camera" and key "flash", the stored key is "camera_flash". Reads fall back to the
 * caller's default on error.
 */
package app

import android.content.Context
import android.content.SharedPreferences
import android.util.Log

class SharedPreferencesBooleanStore(private val context: Context, private val prefix: String) : BooleanStore {
  /**
   * Opened lazily on first access, so creating the store performs no disk I/O.
   */
  private val preferences: SharedPreferences? by lazy {
    context.getSharedPreferences("bouncer_shared_prefs", Context.MODE_PRIVATE)
  }

  override fun putBoolean(key: String, value: Boolean): Boolean {
    val prefs = preferences
    return if (prefs != null) {
      val editor = prefs.edit()
      editor.putBoolean("${prefix}_$key", value)
      // commit writes synchronously and returns whether the write succeeded, and that result
      // becomes putBoolean's result.
      editor.commit()
    } else {
      Log.e(logTag, "Shared preferences is unavailable to store $value for $key")
      false
    }
  }

  override fun getBoolean(key: String, defaultValue: Boolean): Boolean = try {
    val prefs = preferences
    if (prefs != null) {
      prefs.getBoolean("${prefix}_$key", defaultValue)
    } else {
      Log.e(logTag, "Shared preferences is unavailable to retrieve a Boolean for $key")
      defaultValue
    }
  } catch (exception: Throwable) {
    // A key stored with another type raises ClassCastException and is logged as an error, while
    // other failures are logged at debug level. Both return defaultValue.
    if (exception is ClassCastException) {
      Log.e(logTag, "Attempted to read Boolean, but $key is not a Boolean", exception)
    } else {
      Log.d(logTag, "Error retrieving Boolean for $key", exception)
    }
    defaultValue
  }
}
