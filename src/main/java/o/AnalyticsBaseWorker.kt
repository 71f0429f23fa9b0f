/*
 * Holds a nullable source and an active flag; the companion checks whether Build.FINGERPRINT
 * equals robolectric.
 */
package o

import android.os.Build
import java.util.Locale

class AnalyticsBaseWorker {
    internal var source: AlertControllerRecycleListView<Payload>? = null
    internal var isActive: Boolean = false

    companion object {
        private val isRobolectric = Build.FINGERPRINT.lowercase(Locale.ROOT) == "robolectric"
    }
}
