/*
 * Adjusts a requested timeout to the device's accessibility settings through the system
 * AccessibilityManager. On API 29 and later the value comes from Api29Impl using content flags
 * chosen by whether touch exploration matters; below 29 the timeout is kept unless touch
 * exploration is requested and enabled.
 */
package app

import android.content.Context
import android.os.Build
import android.view.accessibility.AccessibilityManager

internal class AccessibilityTimeoutAdjuster(context: Context) : AccessibilityTimeouts {
    private val accessibilityManager: AccessibilityManager =
        context.getSystemService(Context.ACCESSIBILITY_SERVICE) as AccessibilityManager

    override fun calculateRecommendedTimeout(timeout: Long, withTouchExploration: Boolean): Long {
        // Timeouts at or above Int.MAX_VALUE are returned unchanged.
        if (timeout >= Int.MAX_VALUE.toLong()) {
            return timeout
        }

        // Requesting touch exploration adds the controls flag to icons and text.
        val flags: Int = if (withTouchExploration) {
            AccessibilityManager.FLAG_CONTENT_ICONS or AccessibilityManager.FLAG_CONTENT_TEXT or
                AccessibilityManager.FLAG_CONTENT_CONTROLS
        } else {
            AccessibilityManager.FLAG_CONTENT_ICONS or AccessibilityManager.FLAG_CONTENT_TEXT
        }

        if (Build.VERSION.SDK_INT >= 29) {
            // The guard above keeps timeout below Int.MAX_VALUE, so toInt() cannot overflow
            // upward.
            val result = Api29Impl.getRecommendedTimeoutMillis(accessibilityManager, timeout.toInt(), flags)
            if (result != Int.MAX_VALUE) {
                return result.toLong()
            }
        } else if (!withTouchExploration || !accessibilityManager.isTouchExplorationEnabled) {
            return timeout
        }
        // Reached when API 29+ yields Int.MAX_VALUE, or below 29 when exploration is requested and
        // enabled.
        return Long.MAX_VALUE
    }

    private companion object
}
